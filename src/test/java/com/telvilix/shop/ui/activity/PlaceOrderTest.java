/*
 * Tests of the steps before payment: choosing attributes, entering a phone number, reaching the
 * address sheet, and reuse of that phone on later forms. The first test types a nine-digit number,
 * which keeps the place-order button disabled, then Shopper.PHONE, which enables it and opens the
 * address sheet with that number filled in. The second test checks that a missing size blocks
 * ordering with a toast. It then checks that a second product page skips the phone dialog and that
 * the help dialog reached through a web page's JavaScript bridge shows the same phone.
 */
package com.telvilix.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.fragment.NeedHelpFragment;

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
        // The size is chosen first so that tapping place order gets past the attribute check to
        // the phone dialog.
        Shopper.chooseSize(pdp, "M");
        Screens.tap(pdp.findViewById(R.id.placeOrder));

        View phone = Shopper.waitFor(pdp, "OrderMobileDialogFragment").requireView();
        // This nine-digit number is rejected, so the button stays disabled.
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
    public void everyAttributeMustBeChosenAndTheTypedPhoneIsKeptForLaterForms() throws Exception {
        Shopper.signIn();
        // This page is opened before the phone is entered on pdp; tapping place order on it later
        // shows that the phone was kept.
        ProductDetailActivity next = Shopper.openProduct(204);
        ProductDetailActivity pdp = Shopper.openProduct(107);
        Screens.tap(pdp.findViewById(R.id.placeOrder));
        // With no size chosen, the tap shows the please-select-size toast and opens no phone
        // dialog.
        assertEquals(pdp.getString(R.string.please_select_size), Shopper.latestToast());
        assertNull(pdp.getSupportFragmentManager().findFragmentByTag("OrderMobileDialogFragment"));
        Shopper.placeOrder(pdp, "L");

        // No phone dialog opens here, because the number typed during pdp's order is reused to
        // fill the address sheet.
        Screens.tap(next.findViewById(R.id.placeOrder));
        View sheet = Shopper.waitFor(next, "OrderAddressFragment").requireView();
        assertNull(next.getSupportFragmentManager().findFragmentByTag("OrderMobileDialogFragment"));
        assertEquals(Shopper.PHONE, ((TextView) sheet.findViewById(R.id.tielMobileNo)).getText().toString());

        // The page is opened with click handling set, and the test then reads the object
        // registered under the JavaScript interface name Android.
        WebViewActivity web = Orders.show(WebViewActivity.class, new Intent(pdp, WebViewActivity.class)
                .putExtra(WebViewActivity.ARG_WEB_URL, TestBackend.start().baseUrl() + "pages/festive-sale")
                .putExtra(WebViewActivity.ARG_CLICK_HANDLE, true));
        Object bridge = shadowOf((WebView) web.findViewById(R.id.wv_web_content)).getJavascriptInterface("Android");
        // The bridge's type is only known here as Object, so openDeepLink is found and called by
        // reflection, the same way page script would call it.
        bridge.getClass().getMethod("openDeepLink", String.class).invoke(bridge, "customer_support");
        // The help dialog is looked up by its class name used as the fragment tag.
        Dialog help = ((NeedHelpFragment) Shopper.waitFor(web, NeedHelpFragment.class.getName())).requireDialog();
        assertEquals(Shopper.PHONE, ((TextView) help.findViewById(R.id.et_mobile_no)).getText().toString());
    }
}
