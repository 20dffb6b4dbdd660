/*
 * One test that places an order with an address saved beforehand, so tapping done places it
 * directly. It then checks the order-placed popup's shipping and amount text, and that "see order"
 * opens the details of the order the server holds and closes the popup.
 */
package com.telvilix.shop.ui.fragment;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.OrderDetailsActivity;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostOrderPlaceDialogTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void orderPlacedPopupShowsTheSummaryAndOpensTheOrder() {
        Shopper.signIn();
        // Saving an address before opening the product gives the sheet an address to attach
        // without filling in the form.
        Screens.post("commerce/address/" + UserIdUtils.getUserId(),
                "{\"phoneNumber\":\"" + Shopper.PHONE + "\",\"pincode\":560001,\"addressOne\":\"1 Residency Road, Bengaluru\"}");
        ProductDetailActivity pdp = Shopper.openProduct(103);
        Screens.tap(Shopper.placeOrder(pdp, "M").requireView().findViewById(R.id.tv_done));

        View popup = Shopper.waitFor(pdp, "post_order_place").requireView();
        // The expected texts are built from the app's own format strings with "5" and "₹449", so
        // only the inserted values are checked, not the wording.
        assertEquals(pdp.getString(R.string.order_ship_in_days, "5"), ((TextView) popup.findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals(pdp.getString(R.string.you_need_to_pay, "₹449"), ((TextView) popup.findViewById(R.id.tvAmountToPay)).getText().toString());
        Screens.tap(popup.findViewById(R.id.tv_see_order));

        Intent details = shadowOf(pdp).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen must receive the id of the order the server created last.
        assertEquals(Shopper.lastServerOrder().get("orderId").getAsLong(), details.getLongExtra(OrderDetailsActivity.ORDER_ID, 0));
        // Opening the details also removes the popup from the product page.
        waitUntil(() -> pdp.getSupportFragmentManager().findFragmentByTag("post_order_place") == null);
    }
}
