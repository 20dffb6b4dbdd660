/*
 * Checks that the first user sync creates the device identity: a UUID used as both user id and
 * install id, a JWT stored under "token" in the "user" preferences, and a device record on the
 * stub server. It also checks that an expired token is replaced once the server rejects it. Both
 * tests wait for sync row 300 to reach status 1 before reading results.
 */
package com.telvilix.shop.legacy.utilities;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvilix.shop.TestBackend;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.util.SyncUtils;
import com.telvilix.shop.web.SyncRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserIdUtilsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        SyncRows.afterEarlierSyncs();
    }

    @Test
    public void firstSyncMakesTheDeviceIdentity() {
        assertNull(UserIdUtils.getUserId());
        SyncUtils.syncUser(RuntimeEnvironment.getApplication(), true);
        waitUntil(() -> SyncRows.status(300) == 1);

        String userId = UserIdUtils.getUserId();
        // Round-tripping through UUID.fromString shows the id is a canonical UUID string.
        assertEquals(userId, UUID.fromString(userId).toString());
        assertEquals(userId, UserIdUtils.getInstallId());
        // The stored token must verify against the new user id.
        assertTrue(TokenGenerator.isJWTAuthentic(userId, PrefHelper.getString("user", "token")));
        assertTrue(server.device(userId) != null);
    }

    @Test
    public void tokenIsMadeAgainWhenTheServerAnswers401() {
        String id = UUID.randomUUID().toString();
        UserIdUtils.setUserId(id);
        UserIdUtils.setInstallId(id);
        String expired = TokenGenerator.createJWT(id, "android", "androidUser", "NONE", 0);
        PrefHelper.putValue("user", "token", expired);

        SyncUtils.syncUser(RuntimeEnvironment.getApplication(), true);
        waitUntil(() -> SyncRows.status(300) == 1);
        // Only the token changes; the install id survives the retry, and the device is registered
        // under it.
        assertEquals(id, UserIdUtils.getInstallId());
        assertNotEquals(expired, PrefHelper.getString("user", "token"));
        assertTrue(server.device(id) != null);
    }
}
