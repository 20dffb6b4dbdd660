/*
 * Checks how DeepLinkHelper.handleDeepLink routes slash-separated links. It covers which activity
 * a link starts, which extras carry the link's parts, and when the helper switches MainActivity's
 * ViewPager tab instead of starting anything. follow calls the helper from an activity and returns
 * the next intent Robolectric recorded as started from it, or null when there was none. The first
 * test follows links from a real MainActivity backed by the stub server. The second follows them
 * from a plain Activity, then opens MainActivity with one returned intent to see which tab it
 * selects.
 */
package com.telvilix.shop.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.enums.ShoppingTab;
import com.telvilix.shop.ui.activity.CategoryProductsActivity;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHelperTest {

    private static Intent follow(Activity from, String link) {
        DeepLinkHelper.handleDeepLink(from, link, "Test Screen");
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void homeFollowsLinksToTabsAndScreens() {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets MainActivity's startup work settle. Clearing the recorded activities then
        // drops anything it started on its own, so follow sees only what a link starts.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();

        // recent_views followed from MainActivity switches its pager to the Recent tab and starts
        // nothing.
        assertNull(follow(main, "recent_views"));
        assertEquals(ShoppingTab.Recent.ordinal(), ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // home/my_orders/order/1001 opens GenericActivity in the MyOrders view with content type
        // "order" and id "1001", and leaves the pager on Home.
        Intent order = follow(main, "home/my_orders/order/1001");
        assertEquals(GenericActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(GenericActivity.ViewType.MyOrders.ordinal(), order.getIntExtra(GenericActivity.ViewTypArg, -1));
        assertEquals("order", order.getStringExtra(DeepLinkHelper.ARG_CONTENT_TYPE));
        assertEquals("1001", order.getStringExtra(DeepLinkHelper.ARG_CONTENT_ID));
        assertEquals(ShoppingTab.Home.ordinal(), ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // Shape tab/category/type/id: the tab name is "relevant", the content type is COLLECTION
        // and the id is "baby".
        Intent category = follow(from, "relevant/category/COLLECTION/baby");
        assertEquals(CategoryProductsActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("COLLECTION", category.getStringExtra(DeepLinkHelper.ARG_CONTENT_TYPE));
        assertEquals("baby", category.getStringExtra(DeepLinkHelper.ARG_CONTENT_ID));
        assertEquals("relevant", category.getStringExtra(DeepLinkHelper.ARG_INAPP_TABNAME));

        // home/deals/<kind>/<id> opens the product page with the last part as the deal id, tagged
        // Deal-NormalTray.
        Intent deal = follow(from, "home/deals/FCFS/fcfs-kurta");
        assertEquals(ProductDetailActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("fcfs-kurta", deal.getStringExtra(ProductDetailActivity.ARG_DEAL_ID));
        assertEquals("Deal-NormalTray", deal.getStringExtra("arg.notification.type"));

        // For deals_dropoff, 305 becomes a long catalog id and the $ in the next slot yields no
        // referrer id. The last part becomes the referral type, tagged Deal-DropOffTray.
        Intent friends = follow(from, "home/deals_dropoff/INVITED_FRIENDS/305/$/FRIEND");
        assertEquals(305L, friends.getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));
        assertNull(friends.getStringExtra(ProductDetailActivity.ARG_REFERRER_ID));
        assertEquals("FRIEND", friends.getStringExtra("arg.referral.type"));
        assertEquals("Deal-DropOffTray", friends.getStringExtra("arg.notification.type"));

        // An id that is not a number still opens the product page, just without a catalog id
        // extra.
        Intent badId = follow(from, "home/deals/INFLUENCER/not-a-number");
        assertEquals(ProductDetailActivity.class.getName(), badId.getComponent().getClassName());
        assertFalse(badId.hasExtra(ProductDetailActivity.ARG_CATALOG_ID));

        // A lone tab name opens MainActivity with that tab name and the from-in-app flag set.
        Intent tab = follow(from, "category_tree");
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("category_tree", tab.getStringExtra(DeepLinkHelper.ARG_INAPP_TABNAME));
        assertTrue(tab.getBooleanExtra(DeepLinkHelper.ARG_FROM_INAPP, false));
        TestBackend.start();
        // Starting MainActivity with the returned intent is expected to select the Category tab;
        // the backend is started first, as in the first test.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        assertEquals(ShoppingTab.Category.ordinal(), ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());

        // Shape tab/view type: the second part becomes the view type and the first the tab name.
        Intent search = follow(from, "mall_search/open_search");
        assertEquals("open_search", search.getStringExtra(DeepLinkHelper.ARG_VIEW_TYPE));
        assertEquals("mall_search", search.getStringExtra(DeepLinkHelper.ARG_INAPP_TABNAME));

        // $ in the tab slot means no tab name, and my_orders still opens GenericActivity.
        Intent orders = follow(from, "$/my_orders");
        assertEquals(GenericActivity.class.getName(), orders.getComponent().getClassName());
        assertNull(orders.getStringExtra(DeepLinkHelper.ARG_INAPP_TABNAME));

        // A bare "$", a null link, and any link followed from a finishing activity start nothing.
        assertNull(follow(from, "$"));
        assertNull(follow(from, null));
        from.finish();
        assertNull(follow(from, "home/my_orders"));
    }
}
