/*
 * Tests the order details screen against the stub backend, with a signed-in shopper for most
 * cases. Each test makes an order in a given state through the Orders helper (confirmed, placed
 * with no address, with an address but unpaid, or moved to a status on the backend), opens the
 * screen from an intent or a deep link, and waits until getOrderDetails is non-null before reading
 * views. Checks compare texts and visibilities by view id. The refresh test posts EventBus events
 * for another order and then for this one. The open and text helpers are public and shared with
 * the refund tests.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.event.OrderAddressDialogEvent;
import com.telvilix.shop.data.event.ProductReviewedEvent;
import com.telvilix.shop.legacy.model.commerce.OrderDetails;
import com.telvilix.shop.legacy.model.commerce.ProductMinView;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.util.CommerceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The order screen as the app opens it from an order card, once the order is shown. */
    public static OrderDetailsActivity open(long orderId) {
        // The order id travels as a long extra under ORDER_ID, as an order card starts the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra(OrderDetailsActivity.ORDER_ID, orderId);
        OrderDetailsActivity details = Orders.show(OrderDetailsActivity.class, intent);
        // The order is fetched after start, so callers get the screen only once it is filled.
        waitUntil(() -> details.getOrderDetails() != null);
        return details;
    }

    public static String text(Activity activity, int id) {
        // The cast assumes the id names a TextView; a missing id throws a NullPointerException
        // instead of failing an assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        // Returns one of View.VISIBLE, INVISIBLE or GONE for direct comparison.
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void confirmationLinkShowsStoryPricesAndActions() {
        Shopper.signIn();
        long id = Orders.confirmed(203, null);
        // The link opens GenericActivity, which starts the details screen itself, so the test
        // waits until that start happens and builds the screen from its intent.
        GenericActivity orders = Orders.openLink("home/my_orders/confirmation/" + id, GenericActivity.class);
        waitUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        OrderDetailsActivity details = Orders.show(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity());
        waitUntil(() -> details.getOrderDetails() != null);

        assertEquals("Order ID: " + id, text(details, R.id.tv_order_id));
        // The status story list must hold 5 entries for a confirmed order.
        assertEquals(5, ((RecyclerView) details.findViewById(R.id.rv_order_status_story)).getAdapter().getItemCount());
        assertEquals("349", text(details, R.id.tv_mrp));
        assertEquals("249", text(details, R.id.tv_telvilix_price));
        assertEquals("30", text(details, R.id.tv_delivery_charge));
        // The final price is the 249 selling price plus 30 delivery: 249 + 30 = 279.
        assertEquals("279", text(details, R.id.tv_final_price));
        // The amount-paid banner formats the same 279 through the rupee helper into the
        // cash-on-delivery string.
        assertEquals(details.getString(R.string.cod_amount_paid, CommerceUtils.INSTANCE.getRupeeText(279L)),
                ((TextView) details.findViewById(R.id.incTopAmountPaid).findViewById(R.id.tv_amount_paid)).getText().toString());
        // The review section stays hidden until the order is delivered, as the refresh test shows
        // after setting DELIVERED.
        assertEquals(View.GONE, shown(details, R.id.csl_product_review));
        assertEquals("Return", text(details, R.id.tv_left));
        assertEquals("Need help", text(details, R.id.tv_right));

        Screens.tap(details.findViewById(R.id.tv_left));
        Intent refund = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen gets the whole OrderDetails as a parcelable extra, and its id must
        // match the order shown.
        assertEquals(id, ((OrderDetails) refund.getParcelableExtra(OrderRefundActivity.ORDER_DETAIL)).getOrderId());
    }

    @Test
    public void pendingOrdersOfferTheMissingStepAndCancel() {
        Shopper.signIn();
        // two bags at 349 (MRP 699): nothing is paid yet, and the address sheet shows the order's own total
        OrderDetailsActivity address = open(Orders.place(109, null, 2));
        assertEquals(View.VISIBLE, shown(address, R.id.cl_address_empty_view));
        assertEquals("Add address", text(address, R.id.tv_address_empty_cta));
        // Before an address is added there is no status story and no amount-paid banner.
        assertEquals(View.GONE, shown(address, R.id.cl_order_status));
        assertEquals(View.GONE, shown(address, R.id.incTopAmountPaid));
        assertEquals("Cancel", text(address, R.id.tv_left));
        Screens.tap(address.findViewById(R.id.tv_address_empty_cta));
        // The address sheet is found by its fragment tag once tapping the call to action has shown
        // it.
        View sheet = Shopper.waitFor(address, "OrderAddressFragment").requireView();
        // Final price 2 × 349 = 698; the saving is 2 × 699 − 698 = 1398 − 698 = 700.
        assertEquals(address.getString(R.string.final_price_x, CommerceUtils.INSTANCE.getRupeeText(698L)),
                ((TextView) sheet.findViewById(R.id.tv_final_price)).getText().toString());
        assertEquals(address.getString(R.string.you_save_colon_x, CommerceUtils.INSTANCE.getRupeeText(700L)),
                ((TextView) sheet.findViewById(R.id.tv_you_save)).getText().toString());

        // The same product with an address but no payment moves the empty view on to payment.
        OrderDetailsActivity payment = open(Orders.withAddress(109, null));
        assertEquals(View.VISIBLE, shown(payment, R.id.cl_payment_empty_view));
        assertEquals("Pay now", text(payment, R.id.tv_payment_empty_cta));
        assertEquals(View.GONE, shown(payment, R.id.incTopAmountPaid));
    }

    @Test
    public void refreshesOnTheOrderEventsForItsOrder() {
        Shopper.signIn();
        long id = Orders.confirmed(203, null);
        // The status is set on the backend before opening, so the screen loads a delivered order
        // and offers a review.
        TestBackend.start().setOrderStatus(id, "DELIVERED");
        OrderDetailsActivity details = open(id);
        assertEquals("Rate your product", text(details, R.id.tv_add_review));
        EventBus.getDefault().post(new ProductReviewedEvent(new ProductMinView()));
        // Checked right after posting, with no looper idle in between.
        assertEquals(View.VISIBLE, shown(details, R.id.tv_review));
        assertEquals(View.GONE, shown(details, R.id.csl_product_review));

        // The backend status changes first, so any reload the next events cause reads
        // REFUND_PROCESSED.
        TestBackend.start().setOrderStatus(id, "REFUND_PROCESSED");
        OrderDetails other = new OrderDetails();
        // Adding 100000 gives an id other than the shown order's.
        other.setOrderId(id + 100000);
        EventBus.getDefault().post(new OrderAddressDialogEvent(other, "Test", null, null, null, true));
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper idles, no loading dialog means the event for the other order
        // started no reload.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        EventBus.getDefault().post(new OrderAddressDialogEvent(details.getOrderDetails(), "Test", null, null, null, true));
        // The event carrying this screen's own order must reload it, shown by the new status.
        waitUntil(() -> details.getOrderDetails().getStatus().name().equals("REFUND_PROCESSED"));
    }

    @Test
    public void unknownOrderShowsNotFound() {
        // The backend has no order under this id, which the test expects to be reported as not
        // found.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra(OrderDetailsActivity.ORDER_ID, 987654321L);
        OrderDetailsActivity details = Orders.show(OrderDetailsActivity.class, intent);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(details.getString(R.string.order_details_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, shown(details, R.id.ll_place_holder));
        // On not found the placeholder replaces the scrolling content, as well as the toast
        // showing.
        assertEquals(View.GONE, shown(details, R.id.scrollview_layout));
    }
}
