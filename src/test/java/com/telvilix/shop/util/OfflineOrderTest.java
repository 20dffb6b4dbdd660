/*
 * Tests that an order placed while the app cannot reach the server is kept as a sync row instead
 * of being sent. The first test removes the active network through the shadow connectivity
 * manager, checks the row and the empty server, then restores the network and runs a sync that
 * sends the order. The second test uses the Screens offline switch and checks only that the row is
 * kept.
 */
package com.telvilix.shop.util;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineOrderTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void orderWithoutConnectionIsQueuedAndSentByTheNextSync() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(204);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored later; setting it to null makes the app
        // see no connection.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Shopper.order(pdp, null);

        Screens.tap(Shopper.waitFor(pdp, "NO_INTERNET_DIALOG").requireView().findViewById(R.id.tv_close));
        // Closing the no-internet dialog also finishes the product page.
        assertTrue(pdp.isFinishing());
        // One sync row is kept locally, and the server has no order yet.
        assertEquals(1, Shopper.syncRows(829, 0));
        assertEquals(0, Shopper.serverOrders().size());

        shadowOf(cm).setActiveNetworkInfo(network);
        SyncUtils.startSync(true);
        // After a sync with the network back, the wait ends when syncRows(829, 1) counts the row.
        // The server then holds the order for product 204, checked by its name.
        waitUntil(() -> Shopper.syncRows(829, 1) == 1);
        assertEquals("Gentle Baby Wash", Shopper.lastServerOrder().getAsJsonObject("productView").get("name").getAsString());
    }

    @Test
    public void orderTheServerCannotTakeIsQueuedToo() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(204);
        Screens.offline();
        try {
            Shopper.order(pdp, null);
            Shopper.waitFor(pdp, "NO_INTERNET_DIALOG");
        } finally {
            Screens.online();
        }
        assertEquals(1, Shopper.syncRows(829, 0));
    }
}
