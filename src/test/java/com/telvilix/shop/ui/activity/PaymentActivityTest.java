/*
 * Robolectric tests that take a signed-in shopper from a product page through the payment sheet
 * and into PaymentActivity, then check the order the test backend last received. paymentOptions
 * saves an address for the current user, places an order in size S and waits for the sheet's
 * payment list. pay then takes the PaymentActivity that the product page started and builds it
 * from that same intent. It may feed a checkout result into it, waits for it to finish, and passes
 * its result code and intent back to the product page. Each test signs in before it opens product
 * 107.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.constants.PaymentConstants;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** An order of a product that takes online payment, with the user's saved address attached: the payment sheet. */
    private static RecyclerView paymentOptions(ProductDetailActivity pdp) {
        // The address is posted to the server before the order is placed, so the order has a saved
        // address when the sheet opens.
        Screens.post("commerce/address/" + UserIdUtils.getUserId(),
                "{\"phoneNumber\":\"" + Shopper.PHONE + "\",\"pincode\":560001,\"addressOne\":\"1 Residency Road, Bengaluru\"}");
        Screens.tap(Shopper.placeOrder(pdp, "S").requireView().findViewById(R.id.tv_done));
        return paymentSheet(pdp);
    }

    /** The payment options once the sheet has loaded them. */
    private static RecyclerView paymentSheet(ProductDetailActivity pdp) {
        // A one-element array lets the lambda store the list it finds, because a local captured by
        // a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // The fragment is looked up again on every poll, so it is still found if it was
            // replaced while the test waited.
            list[0] = Shopper.waitFor(pdp, "OrderAddressFragment").requireView().findViewById(R.id.rv_select_payment);
            // The list counts as loaded only when it has an adapter with at least one row; a
            // missing or empty adapter keeps the wait going.
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** Runs the PaymentActivity the sheet started; the gateway's own screen answers with this result. */
    private static Intent pay(ProductDetailActivity pdp, int gatewayResult, Intent gatewayData) {
        // getNextStartedActivityForResult consumes the recorded start, so each call takes the
        // product page's next launch, and the assert checks that it is PaymentActivity.
        ShadowActivity.IntentForResult started = shadowOf(pdp).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        // The activity is built from the started intent, so it gets exactly the extras the product
        // page sent.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        // When gatewayData is null, no checkout result is delivered and PaymentActivity has to
        // finish on its own.
        if (gatewayData != null) {
            // peek waits without consuming the start, so the get that follows still returns the
            // checkout launch.
            waitUntil(() -> shadowOf(payment).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
            assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
            shadowOf(payment).receiveResult(checkout.intent, gatewayResult, gatewayData);
        }
        // The test waits for finish so that the result code and intent are set before they are
        // read.
        waitUntil(payment::isFinishing);
        Intent result = shadowOf(payment).getResultIntent();
        // The result is handed back under the original intent, so the product page receives it as
        // the answer to its own request.
        shadowOf(pdp).receiveResult(started.intent, shadowOf(payment).getResultCode(), result);
        return result;
    }

    /**
     * The RESULT extra holds the three Razorpay fields as one JSON string.
     */
    private static Intent razorpayPaid() {
        return new Intent().putExtra("RESULT",
                "{\"razorpay_payment_id\":\"pay_1\",\"razorpay_order_id\":\"order_1\",\"razorpay_signature\":\"sig\"}");
    }

    private static String status() {
        return Shopper.lastServerOrder().get("status").getAsString();
    }

    @Test
    public void razorpayPaymentTheServerVerifiesCompletesTheOrder() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(107);
        RecyclerView options = paymentOptions(pdp);
        // The sheet offers three options: the cash-on-delivery test taps row 2, and the
        // unpaid-order test taps row 1.
        assertEquals(3, options.getAdapter().getItemCount());
        Screens.tap(Shopper.waitFor(pdp, "OrderAddressFragment").requireView().findViewById(R.id.tv_done));

        // The backend marks this order's payment as verified before the gateway result arrives, so
        // the server-side check passes.
        TestBackend.start().setPaymentVerified(Shopper.lastServerOrder().get("orderId").getAsString(), true);
        Intent result = pay(pdp, 1, razorpayPaid());
        assertEquals(PaymentConstants.PaymentStatus.SUCCESS, result.getSerializableExtra(PaymentActivity.EXTRA_PAYMENT_STATUS));
        // The post_order_place fragment appears only after the order has been placed, so the
        // status is read after it.
        Shopper.waitFor(pdp, "post_order_place");
        assertEquals("CONFIRMED", status());
        assertEquals("RAZORPAY", Shopper.lastServerOrder().get("onlinePaymentMode").getAsString());
    }

    @Test
    public void cashOnDeliveryFromThePaymentSheetConfirmsTheOrder() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(107);
        Screens.tap(Screens.row(paymentOptions(pdp), 2).findViewById(R.id.ll_item));
        Screens.tap(Shopper.waitFor(pdp, "OrderAddressFragment").requireView().findViewById(R.id.tv_done));

        Shopper.waitFor(pdp, "post_order_place");
        assertEquals("CONFIRMED", status());
        assertEquals("COD", Shopper.lastServerOrder().get("paymentMode").getAsString());
    }

    @Test
    public void aGatewayThatReportsNoPaymentOrAPaymentTheServerDoesNotConfirmLeavesTheOrderUnpaid() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(107);
        // In this flow the gateway gets no checkout result, because pay is called with null data,
        // and it must report FAILURE.
        Screens.tap(Screens.row(paymentOptions(pdp), 1).findViewById(R.id.ll_item));
        Screens.tap(Shopper.waitFor(pdp, "OrderAddressFragment").requireView().findViewById(R.id.tv_done));
        Intent paytm = pay(pdp, 0, null);
        assertEquals(PaymentConstants.PaymentStatus.FAILURE, paytm.getSerializableExtra(PaymentActivity.EXTRA_PAYMENT_STATUS));

        // The first order was left unpaid, so opening the same product again shows the
        // incomplete-order entry.
        ProductDetailActivity again = Shopper.openProduct(107);
        assertEquals(View.VISIBLE, again.findViewById(R.id.incompleteOrder).getVisibility());
        Screens.tap(again.findViewById(R.id.incompleteOrder));
        paymentSheet(again);
        Screens.tap(Shopper.waitFor(again, "OrderAddressFragment").requireView().findViewById(R.id.tv_done));
        // Razorpay reports a payment, but this order was never marked verified on the backend, so
        // the result is still FAILURE.
        Intent razorpay = pay(again, 1, razorpayPaid());
        assertEquals(PaymentConstants.PaymentStatus.FAILURE, razorpay.getSerializableExtra(PaymentActivity.EXTRA_PAYMENT_STATUS));

        // Neither page reaches the post-order screen, and the order stays PAYMENT_PENDING.
        assertNull(pdp.getSupportFragmentManager().findFragmentByTag("post_order_place"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("post_order_place"));
        assertEquals("PAYMENT_PENDING", status());
    }
}
