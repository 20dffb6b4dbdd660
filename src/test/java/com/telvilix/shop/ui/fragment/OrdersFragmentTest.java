/*
 * Robolectric tests of the my-orders list, opened by deep link or by intent against the stub
 * backend. One adapter mixes order cards, a deal banner and a recently-viewed strip. The helpers
 * therefore count or find rows by comparing getItemViewType with FeedType ordinals, not by
 * position. Each test seeds orders, views or install time first, then opens the screen and polls
 * with waitUntil, because pages load asynchronously. The tests cover paging and tracking links,
 * overlapping refreshes after payments, the logged-out view and an order link that reopens the
 * address step.
 */
package com.telvilix.shop.ui.fragment;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.event.PaymentSuccessEvent;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.enums.FeedType;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.ProductDetailActivity;
import com.telvilix.shop.ui.activity.WebViewActivity;
import com.telvilix.shop.web.VolleyRequest;

import org.greenrobot.eventbus.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Counts only rows of the ORDER view type, so banners, strips and loader rows are skipped. For
     * example, five order cards plus a deal banner and a loader row give 5.
     */
    private static int cards(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == FeedType.ORDER.ordinal()) n++;
        return n;
    }

    /**
     * Returns the first adapter position holding the given row type. When there is none, the test
     * fails with "no " plus the type name.
     */
    private static int first(RecyclerView list, FeedType type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == type.ordinal()) return i;
        throw new AssertionError("no " + type);
    }

    @Test
    public void myOrdersLinkListsTheOrdersPageAfterPageWithTracking() {
        Shopper.signIn();
        // installed two days ago: the deal card shows from the second day
        PrefHelper.putValue("user", "user_install_time", System.currentTimeMillis() - 2 * 86_400_000L);
        // Five orders plus the confirmed one below make six, one more than the five cards the
        // first page shows.
        for (int i = 0; i < 5; i++) Orders.place(111, null);
        // This order is placed last, so it is the newest card at position 0. After it is marked
        // SHIPPED, it shows the arriving nudge and the track button.
        long shipped = Orders.confirmed(109, null);
        TestBackend.start().setOrderStatus(shipped, "SHIPPED");
        Shopper.view(101, 102);

        GenericActivity screen = Orders.openLink("home/my_orders", GenericActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The first page shows five of the six orders.
        waitUntil(() -> cards(list) == 5);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Canvas Tote Bag", ((TextView) newest.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("On its way, arriving in 2 days", ((TextView) newest.findViewById(R.id.tv_status_nudge)).getText().toString());
        Screens.tap(newest.findViewById(R.id.tv_track_order));
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), track.getComponent().getClassName());
        // The tracking page address is the backend's base URL, then "pages/track/", then the
        // shipped order's id.
        assertEquals(TestBackend.start().baseUrl() + "pages/track/" + shipped, track.getStringExtra(WebViewActivity.ARG_WEB_URL));

        // after the first page of orders, the running first-come-first-served deal's card counts down in a colour that
        // shows on the white card, and its "check deal" opens the deal
        View card = Screens.row(list, first(list, FeedType.DEAL_BANNER));
        ViewGroup timer = card.findViewById(R.id.deal_timer);
        waitUntil(() -> timer.getChildCount() > 0);
        assertNotEquals(Color.WHITE, ((TextView) ((ViewGroup) timer.getChildAt(0)).getChildAt(0)).getCurrentTextColor());
        Screens.tap(card.findViewById(R.id.tvCheckDeal));
        Intent deal = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("fcfs-kurta", ((CurrentDeal) deal.getParcelableExtra(ProductDetailActivity.ARG_CURRENT_DEAL)).getDealOrCatalogId());

        // then the products the user viewed, the latest first, each opening its page
        RecyclerView viewed = Screens.row(list, first(list, FeedType.RECENTLY_VIEWED)).findViewById(R.id.rv_recent_images);
        Screens.tap(Screens.row(viewed, 0));
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(102L, product.getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));

        // Scrolls to the last row on every poll so the list asks for the next page. The wait ends
        // when the sixth order card has arrived.
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return cards(list) == 6;
        });
    }

    @Test
    public void refreshesOneAfterTheOtherListEachOrderOnce() {
        Shopper.signIn();
        for (long product : new long[]{109, 110, 111}) Orders.place(product, null);
        AtomicInteger answered = new AtomicInteger();
        // Counts finished requests for page 0 of the feed only, so later pages do not change the
        // count.
        VolleyRequest.getInstance().getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().contains("getFeed/v2?pageNumber=0&")) answered.incrementAndGet();
        });
        GenericActivity screen = Orders.openLink("home/my_orders", GenericActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // One answered first-page request and three cards means the first load is complete before
        // any payment event.
        waitUntil(() -> answered.get() == 1 && cards(list) == 3);

        // a payment completes and, while the list loads again, another: both reload the first page
        EventBus.getDefault().post(new PaymentSuccessEvent());
        EventBus.getDefault().post(new PaymentSuccessEvent());
        View progress = Screens.fragment(screen, OrdersFragment.class).requireView().findViewById(R.id.progressBar);
        // Waiting for the progress bar to hide as well makes sure both reloads have been applied
        // to the list before it is checked.
        waitUntil(() -> answered.get() == 3 && progress.getVisibility() != View.VISIBLE);
        assertEquals(3, cards(list));
        // A set of product names collapses duplicates, so a size of 3 alongside three cards proves
        // each order is listed once.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == FeedType.ORDER.ordinal())
                names.add(((TextView) Screens.row(list, i).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals(3, names.size());
    }

    @Test
    public void withoutLoginTheLoginViewShowsAndAfterItTheEmptyList() {
        // A user id is created here while no one has signed in, so the screen opens on the login
        // view with the list hidden.
        UserIdUtils.createUserId(RuntimeEnvironment.getApplication(), false);
        GenericActivity screen = Orders.show(GenericActivity.class, GenericActivity.Companion
                .getIntent(RuntimeEnvironment.getApplication(), GenericActivity.ViewType.MyOrders, null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loginView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview).getVisibility());

        Shopper.signIn();
        // After signing in, takeNextAction makes the screen load the list. This user has no
        // orders, so the empty view replaces the login view.
        screen.takeNextAction();
        waitUntil(() -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.loginView).getVisibility());
    }

    @Test
    public void orderLinkOpensTheStepTheOrderWaitsFor() {
        Shopper.signIn();
        long id = Orders.place(109, null);
        // The order was placed without an address, so its deep link opens the address fragment,
        // which records this order id as the one already shown.
        GenericActivity screen = Orders.openLink("home/my_orders/order/" + id, GenericActivity.class);
        Shopper.waitFor(screen, "OrderAddressFragment");
        assertEquals(Long.valueOf(id), OrderAddressFragment.Companion.getAlreadyVisibleOrderId());
    }
}
