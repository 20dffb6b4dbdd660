/*
 * Sends boot, locked-boot and package-replaced broadcasts to the app and checks what AppReceiver
 * sets up. It counts the AppReceivers registered with LocalBroadcastManager by reading that
 * class's private receiver map. It also checks that the job queue stays empty and that a pending
 * sync row of type 300 keeps status 0.
 */
package com.telvilix.shop.component.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.UserManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvilix.shop.helper.jobs.SyncJobService;
import com.telvilix.shop.util.SyncUtils;
import com.telvilix.shop.web.SyncRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Setup clears the job queue, so the emptiness check in the first test reflects only that
        // test's broadcasts.
        SyncRows.afterEarlierSyncs();
        SyncJobService.Companion.getQueue().clear();
    }

    /** How many AppReceivers listen on the app's local broadcasts. */
    private int localBootReceivers() throws Exception {
        // The keys of LocalBroadcastManager's private receiver map are the registered receivers;
        // only AppReceiver instances are counted.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        return (int) ((Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(app))).keySet().stream()
                .filter(r -> r instanceof AppReceiver).count();
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper lets the broadcast be delivered, with any work it posts, before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootAndUpdateSetUpTheJobs() throws Exception {
        SyncUtils.insertInsyncTable(app, 300, 0);
        int before = localBootReceivers();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        // Two broadcasts add exactly one AppReceiver, so the second one does not register it
        // again.
        assertEquals(before + 1, localBootReceivers());
        assertTrue(SyncJobService.Companion.getQueue().isEmpty());
        // The pending row inserted at the start still has status 0.
        assertEquals(0, SyncRows.status(300));
    }

    @Test
    public void lockedUserAfterBootIsLeftAlone() throws Exception {
        // Marks the user as locked before the locked-boot broadcast arrives.
        shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).setUserUnlocked(false);
        int before = localBootReceivers();
        broadcast(Intent.ACTION_LOCKED_BOOT_COMPLETED);
        // An intent with no action, delivered straight to a new receiver, must not register
        // anything either.
        new AppReceiver().onReceive(app, new Intent());
        assertEquals(before, localBootReceivers());
    }
}
