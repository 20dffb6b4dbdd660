/*
 * Tests the sync path. Rows queued with SyncUtils.insertInsyncTable are sent by
 * SyncFactory.callSyncClasses, called directly or through an android-job request tagged
 * SyncJobService.TAG. SyncRows.status reads a row back as 0 before sending and 1 after a
 * successful run. A started flag and a lease end stored in the "user" preferences keep a second
 * run out. Each test starts with an empty SyncJobService queue and no requests for the tag, and
 * reconnect puts the network back after each test.
 */
package com.telvilix.shop.helper.jobs;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.util.SyncUtils;
import com.telvilix.shop.web.SyncFactory;
import com.telvilix.shop.web.SyncRows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SyncJobServiceTest {
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        SyncRows.afterEarlierSyncs();
        app = RuntimeEnvironment.getApplication();
        SyncJobService.Companion.getQueue().clear();
        // android-job's manager outlives each test's app in this JVM: requests of earlier tests are not pending here
        JobManager.create(app).cancelAllForTag(SyncJobService.TAG);
    }

    @After
    public void reconnect() {
        // Undoes Screens.offline even when a test failed before switching back.
        Screens.online();
    }

    @Test
    public void pendingRowsAreSent() {
        SyncUtils.insertInsyncTable(app, 300, 0);
        // A second row, type 555, carrying extra JSON; both rows are expected to reach status 1.
        SyncUtils.insertInsyncTable(app, 555, 1, "{\"unknown\":true}");
        SyncUtils.startSync(true);
        waitUntil(() -> SyncRows.status(300) == 1 && SyncRows.status(555) == 1);
    }

    @Test
    public void tenMinuteLeaseKeepsASecondRunOut() {
        SyncUtils.insertInsyncTable(app, 300, 0);
        long now = System.currentTimeMillis();
        // Marks a sync as started with its lease ending 5 minutes from now: callSyncClasses must
        // answer RESCHEDULE and leave row 300 unsent.
        PrefHelper.putValue("user", SyncFactory.KEY_SYNC_STARTED, true);
        PrefHelper.putValue("user", SyncFactory.KEY_SYNC_STARTED_ON, now + 300_000L);
        assertEquals(Job.Result.RESCHEDULE, SyncFactory.callSyncClasses(app, null));
        assertEquals(0, SyncRows.status(300));

        // With the lease end 1 ms in the past, the run goes ahead. It sends the row, clears the
        // started flag and stores a new lease end 600 000 ms (10 minutes) after it began, which
        // the bounds check from both sides.
        PrefHelper.putValue("user", SyncFactory.KEY_SYNC_STARTED_ON, now - 1);
        assertEquals(Job.Result.SUCCESS, SyncFactory.callSyncClasses(app, null));
        assertEquals(1, SyncRows.status(300));
        assertFalse(PrefHelper.getBoolean("user", SyncFactory.KEY_SYNC_STARTED));
        long leaseEnd = PrefHelper.getLong("user", SyncFactory.KEY_SYNC_STARTED_ON);
        assertTrue(leaseEnd >= now + 600_000L && leaseEnd <= System.currentTimeMillis() + 600_000L);
    }

    @Test
    public void syncQueuedAtStartRunsAsAJobAndRetriesOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Takes the network away at the connectivity manager and in Screens, then opens home;
        // exactly one sync request is expected to be queued under the tag.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.offline();
        Screens.home();
        SyncRows.afterEarlierSyncs();
        Set<JobRequest> scheduled = JobManager.instance().getAllJobRequestsForTag(SyncJobService.TAG);
        assertEquals(1, scheduled.size());

        // Offline, the job reschedules without sending. The request left behind records one
        // failure and a linear 60 s backoff.
        assertEquals(Job.Result.RESCHEDULE, run(scheduled.iterator().next().getJobId()));
        assertEquals(0, SyncRows.status(300));
        JobRequest retry = JobManager.instance().getAllJobRequestsForTag(SyncJobService.TAG).iterator().next();
        assertEquals(1, retry.getFailureCount());
        assertEquals(JobRequest.BackoffPolicy.LINEAR, retry.getBackoffPolicy());
        assertEquals(60_000L, retry.getBackoffMs());

        // With the saved network info restored, running the same request succeeds, and the device
        // is then registered on the stub server.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        Screens.online();
        assertEquals(Job.Result.SUCCESS, run(retry.getJobId()));
        assertEquals(1, SyncRows.status(300));
        assertNotNull(TestBackend.start().device(UserIdUtils.getInstallId()));

        // a request queued later in the run, as the app's return to the front does, is scheduled and sends its rows
        SyncUtils.insertInsyncTable(app, 300, 0);
        // startSync without arguments, as opposed to startSync(true) above, is expected to leave
        // exactly one request under the tag.
        SyncUtils.startSync();
        Set<JobRequest> next = JobManager.instance().getAllJobRequestsForTag(SyncJobService.TAG);
        assertEquals(1, next.size());
        assertEquals(Job.Result.SUCCESS, run(next.iterator().next().getJobId()));
        assertEquals(1, SyncRows.status(300));

        // A further SyncJobService.startSync still leaves exactly one request for the tag.
        SyncJobService.startSync();
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(SyncJobService.TAG).size());
    }

    /** What android-job's platform service does when the system starts the job. */
    private Job.Result run(int jobId) {
        // Builds android-job's Common for the given id and executes its pending request, returning
        // the job's result as the platform service would receive it.
        JobProxy.Common common = new JobProxy.Common(app, new JobCat("SyncJobServiceTest"), jobId);
        return common.executeJobRequest(common.getPendingRequest(true, true), null);
    }
}
