/*
 * Runs a user sync end to end against the stub backend: with MainActivity built, a push token
 * stored, the package's versionCode raised to 10 and a Google login recorded, SyncUtils.syncUser
 * must lead the drawer to greet the user by first name. The test then checks the newest sync row
 * of type 300, the user_created and login-done prefs, and the device record the server keeps under
 * this install id.
 */
package com.telvilix.shop.web.api.sync;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.LoginConstants;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.util.SyncUtils;
import com.telvilix.shop.web.SyncRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PostUserDataTest {

    @Test
    public void registeringTheUserRefreshesTheDrawer() {
        StubServer server = TestBackend.start();
        SyncRows.afterEarlierSyncs();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.findViewById(R.id.drawerUserName);
        AppPrefs.INSTANCE.setRegId("token-R");
        // a later build than the one whose version was first stored
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 10;
        AppPrefs.INSTANCE.updateLoginDone(LoginConstants.LoginType.Google, "Asha Rao", "asha@example.com", null, null, true);

        SyncUtils.syncUser(main, true);
        waitUntil(() -> "Hi Asha".contentEquals(name.getText()));
        assertEquals(1, SyncRows.status(300));
        assertTrue(PrefHelper.getBoolean("user", "user_created"));
        assertTrue(AppPrefs.INSTANCE.isLoginDone());
        // The values set above must have reached the server through the sync: regId from the
        // stored token, appVersion from the raised versionCode.
        JsonObject device = server.device(UserIdUtils.getInstallId());
        assertEquals("token-R", device.get("regId").getAsString());
        assertEquals(10, device.get("appVersion").getAsInt());
    }
}
