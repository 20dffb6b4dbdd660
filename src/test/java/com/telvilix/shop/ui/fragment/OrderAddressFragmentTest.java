/*
 * Robolectric tests of the address sheet that opens when an order is placed from a product page.
 * They run against a stub backend that is started once per class. Each test signs in, opens a
 * product, fills in or picks an address and taps done. It then reads the order held by the
 * backend, so the assertions check server state and not only the screen. The validation test calls
 * the fill helper several times to move the form between invalid and valid states before it
 * submits.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderAddressFragmentTest {
    /**
     * Runs once before any test in the class, so the tests share one backend and find their own
     * order as the last server order.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Types the pin code, flat number and street into the sheet's three address fields, in that
     * order.
     */
    private static void fill(View sheet, String pin, String flat, String street) {
        Shopper.type(sheet, R.id.tielPinCode, pin);
        Shopper.type(sheet, R.id.tielFlatNum, flat);
        Shopper.type(sheet, R.id.tielAddress, street);
    }

    @Test
    public void newAddressIsSavedAndAttachedToTheOrder() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(103);
        View sheet = Shopper.placeOrder(pdp, "S").requireView();
        fill(sheet, "560001", "12 Lake View", "MG Road, Bengaluru");
        Screens.tap(sheet.findViewById(R.id.tv_done));

        // The dialog tagged post_order_place appears once the order is placed, so waiting for it
        // comes before reading the server order. The pincode must arrive as the number 560001
        // typed above.
        Shopper.waitFor(pdp, "post_order_place");
        JsonObject order = Shopper.lastServerOrder();
        assertEquals("CONFIRMED", order.get("status").getAsString());
        assertEquals(560001, order.getAsJsonObject("addressView").getAsJsonObject("address").get("pincode").getAsInt());
    }

    @Test
    public void theFormChecksPinCodeAndLengthAndShowsWhatTheServerRejects() {
        Shopper.signIn();
        ProductDetailActivity pdp = Shopper.openProduct(103);
        View sheet = Shopper.placeOrder(pdp, "M").requireView();
        View done = sheet.findViewById(R.id.tv_done);
        // "56001" has five digits, one short of the six-digit pins used elsewhere, so the pin
        // field shows the invalid-pin error and done stays disabled.
        fill(sheet, "56001", "12 Lake View", "MG Road, Bengaluru");
        assertEquals(pdp.getString(R.string.invalid_pin_code), ((TextInputLayout) sheet.findViewById(R.id.tilPinCode)).getError());
        assertFalse(done.isEnabled());
        // The pin is now valid, but the short flat ("12") and street ("MG Road") still keep done
        // disabled, so those fields have length rules too.
        fill(sheet, "560001", "12", "MG Road");
        assertFalse(done.isEnabled());

        fill(sheet, "560001", "12 Lake View", "MG Road, Bengaluru");
        // Letters in the mobile number still leave done enabled, so this rejection comes from the
        // server. It shows as a toast, and the order stays ADDRESS_PENDING.
        Shopper.type(sheet, R.id.tielMobileNo, "98765abcde");
        assertTrue(done.isEnabled());
        Screens.tap(done);
        TestBackend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Enter a 10 digit phone number", Shopper.latestToast());
        assertEquals("ADDRESS_PENDING", Shopper.lastServerOrder().get("status").getAsString());
        Screens.tap(sheet.findViewById(R.id.iv_back));
        // The sheet is closed once no fragment tagged OrderAddressFragment is left in the product
        // page.
        TestBackend.waitUntil(() -> pdp.getSupportFragmentManager().findFragmentByTag("OrderAddressFragment") == null);
    }

    @Test
    public void savedAddressesAreListedEditedAndTheChosenOneAttached() {
        Shopper.signIn();
        // Saves two addresses for the signed-in user before the product opens, so the sheet lists
        // both and preselects the first.
        for (String street : new String[]{"1 Residency Road, Bengaluru", "7 Park Street, Kolkata"})
            Screens.post("commerce/address/" + UserIdUtils.getUserId(),
                    "{\"phoneNumber\":\"" + Shopper.PHONE + "\",\"pincode\":560001,\"addressOne\":\"" + street + "\"}");
        ProductDetailActivity pdp = Shopper.openProduct(107);
        View sheet = Shopper.placeOrder(pdp, "S").requireView();
        RecyclerView list = sheet.findViewById(R.id.rvSelectAddress);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue("the preselected address shows its tick", ((CompoundButton) Screens.row(list, 0).findViewById(R.id.cbStatus)).isChecked());

        // Editing the second saved address loads its street into the flat-number field. Only the
        // pin is then changed, to 700016, and saved.
        Screens.tap(Screens.row(list, 1).findViewById(R.id.iv_edit_address));
        assertEquals("7 Park Street, Kolkata", ((TextView) sheet.findViewById(R.id.tielFlatNum)).getText().toString());
        Shopper.type(sheet, R.id.tielPinCode, "700016");
        Screens.tap(sheet.findViewById(R.id.tv_done));
        Shopper.waitFor(pdp, "OrderAddressFragment");
        // The order later carries the Kolkata street with pin 700016, so after saving, the edited
        // address is expected at row 0 when it is picked here.
        Screens.tap(Screens.row(list, 0));
        Screens.tap(sheet.findViewById(R.id.tv_done));

        // Polls until the order reaches PAYMENT_PENDING, the status once an address is attached,
        // and only then reads the attached address.
        TestBackend.waitUntil(() -> Shopper.lastServerOrder().get("status").getAsString().equals("PAYMENT_PENDING"));
        JsonObject address = Shopper.lastServerOrder().getAsJsonObject("addressView").getAsJsonObject("address");
        assertEquals("7 Park Street, Kolkata", address.get("addressOne").getAsString());
        assertEquals(700016, address.get("pincode").getAsInt());
    }
}
