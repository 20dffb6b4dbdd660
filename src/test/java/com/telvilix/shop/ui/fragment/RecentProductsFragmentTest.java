/*
 * Tests of the recently-viewed products list, reached from the home screen's Recent tab and from a
 * screen built directly from an intent. The helper launches the app, waits for a user id and then
 * records product views on the stub backend, so the list holds those products, the latest first.
 * The first test pages through eight views six at a time and opens one. The second checks that a
 * product already ordered shows a strip that opens its order.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.OrderDetailsActivity;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentProductsFragmentTest {
    /** Starts the app and lets this user view the products on the stub backend, the last one most recently. */
    private static void launchHavingViewed(long... productIds) {
        com.telvilix.shop.web.SyncRows.afterEarlierSyncs();
        Screens.launch();
        // Views are recorded against the user id, so this waits until the launched app has one.
        TestBackend.waitUntil(() -> UserIdUtils.getUserId() != null);
        Shopper.view(productIds);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void recentTabPagesThroughViewedProductsAndOpensOne() {
        launchHavingViewed(101, 102, 103, 104, 105, 106, 107, 108);
        MainActivity main = Screens.open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.navigationRecent));
        Screens.drawn(main.findViewById(R.id.viewPager));
        RecyclerView list = Screens.fragment(main, RecentProductsFragment.class).requireView().findViewById(R.id.rvRecentItems);
        // six a page, then the loader row (or the next page, once the shown list asks for it)
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() >= 7);
        // Row 0 is the latest view, product 108, as the tap at the end confirms.
        assertEquals("Nursing Top", title(Screens.row(list, 0)));

        // the next page brings the other two; the empty page after it ends the list and its loader row
        Screens.row(list, 6);
        // Eight rows with no loader row means the last page was empty and ended the list. Row 7 is
        // the earliest view, product 101.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 8 && "Blue Cotton Kurta".equals(title(Screens.row(list, 7))));

        Screens.tap(Screens.row(list, 0));
        Intent next = Screens.started();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(108L, next.getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));
    }

    @Test
    public void recentScreenOpensTheOrderOfAProductAlreadyOrdered() {
        launchHavingViewed(101);
        Screens.started(); // the home screen the splash started, left unopened
        // Creates an order for the viewed product directly on the backend, so the recent list can
        // show that it was already ordered.
        long orderId = Screens.post("commerce/shoppingApp/createOrder", "{\"productId\":101,\"quantity\":1,\"userId\":\""
                + UserIdUtils.getUserId() + "\",\"attributes\":{\"size\":\"XL\"},\"orderPlacedTime\":1}").get("orderId").getAsLong();
        // Builds the recent-products screen straight from GenericActivity's intent, without going
        // through the home tab.
        GenericActivity recent = Robolectric.buildActivity(GenericActivity.class, GenericActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), GenericActivity.ViewType.RecentProducts, "ProductDetail Screen")).setup().get();
        View strip = Screens.row(recent.findViewById(R.id.rvRecentItems), 0).findViewById(R.id.addressLayout);
        // The strip becomes visible only after the order for that product has been found, so this
        // waits for it.
        TestBackend.waitUntil(() -> strip.getVisibility() == View.VISIBLE);

        Screens.tap(strip);
        Intent next = Screens.started();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getLongExtra(OrderDetailsActivity.ORDER_ID, 0));
    }
}
