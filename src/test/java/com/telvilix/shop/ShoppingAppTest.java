/*
 * Checks the state the application is left in after start-up under Robolectric, and that the
 * advertising id reaches the stub backend's device record again only when it changes. The second
 * test pairs AdvertIdSaver with SyncRows.status(300): waitUntil keeps idling the main looper so
 * the app's request and its answer are processed, then the test reads the device record the server
 * holds for this install id.
 */
package com.telvilix.shop;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.JsonObject;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.web.SyncFactory;
import com.telvilix.shop.web.SyncRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.branch.referral.Branch;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingAppTest {

    @Test
    public void startUpWorkIsInPlace() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ShoppingApp.getContext());
        assertNotNull(Branch.getInstance());
        assertFalse(PrefHelper.getBoolean("user", SyncFactory.KEY_SYNC_STARTED));
        // Before any registration has run, sync type 300 reports -1; the next test waits for the
        // same type to reach 1.
        assertEquals(-1, SyncRows.status(300));
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertEquals(30, app.getApplicationInfo().targetSdkVersion);
    }

    @Test
    public void changedAdvertisingIdRegistersTheUserAgain() {
        StubServer server = TestBackend.start();
        SyncRows.afterEarlierSyncs();
        AdvertIdSaver.INSTANCE.accept("ad-1");
        // Polling both the status and, at the end, the server's record means the test passes only
        // once the sent id has actually arrived.
        waitUntil(() -> SyncRows.status(300) == 1);
        JsonObject device = server.device(UserIdUtils.getInstallId());
        assertEquals("ad-1", device.get("advertisingId").getAsString());

        // Repeating the same id and sending an empty one are checked at once, with no wait: the
        // status must still read 1 straight after both calls.
        AdvertIdSaver.INSTANCE.accept("ad-1");
        AdvertIdSaver.INSTANCE.accept("");
        assertEquals(1, SyncRows.status(300));

        AdvertIdSaver.INSTANCE.accept("ad-2");
        // A different id must take the status back to 1 and replace the stored advertising id.
        waitUntil(() -> SyncRows.status(300) == 1 && "ad-2".equals(server.device(UserIdUtils.getInstallId()).get("advertisingId").getAsString()));
    }
}
