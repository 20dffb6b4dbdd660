package com.telvilix.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void placeOrderAsksForThePhoneThenOpensTheAddressSheet() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(107);
        Shopper.chooseSize(pdp, "M");
        Screens.tap(pdp.findViewById(R.id.placeOrder));

        View phone = Shopper.waitFor(pdp, "OrderMobileDialogFragment").requireView();
        Shopper.type(phone, R.id.tietMobileNo, "987654321");
        assertFalse(phone.findViewById(R.id.clPlaceOrder).isEnabled());
        Shopper.type(phone, R.id.tietMobileNo, Shopper.PHONE);
        assertTrue(phone.findViewById(R.id.clPlaceOrder).isEnabled());
        Screens.tap(phone.findViewById(R.id.clPlaceOrder));

        View sheet = Shopper.waitFor(pdp, "OrderAddressFragment").requireView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutAddAddress).getVisibility());
        assertEquals(Shopper.PHONE, ((TextView) sheet.findViewById(R.id.tielMobileNo)).getText().toString());
    }

    @Test
    public void everyAttributeMustBeChosenAndAKnownPhoneSkipsTheDialog() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(107);
        Screens.tap(pdp.findViewById(R.id.placeOrder));
        assertEquals(pdp.getString(R.string.please_select_size), Shopper.latestToast());
        assertNull(pdp.getSupportFragmentManager().findFragmentByTag("OrderMobileDialogFragment"));
        Shopper.placeOrder(pdp, "L");

        ProductDetailActivity next = Shopper.openProduct(204);
        Screens.tap(next.findViewById(R.id.placeOrder));
        Shopper.waitFor(next, "OrderAddressFragment");
        assertNull(next.getSupportFragmentManager().findFragmentByTag("OrderMobileDialogFragment"));
    }
}
