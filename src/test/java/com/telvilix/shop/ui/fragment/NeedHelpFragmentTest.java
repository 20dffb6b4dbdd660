/*
 * Checks the need-help form on an order's details screen: submitting a valid form opens a ticket
 * and shows a confirmation dialog, and invalid input shows field errors and sends nothing. The
 * form opens from the details screen's right button. The reply reuses the CancelDialogFragment
 * dialog, found by its class-name tag.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.OrderDetailsActivity;
import com.telvilix.shop.ui.activity.OrderDetailsActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeedHelpFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static Dialog openHelp(OrderDetailsActivity details) {
        Screens.tap(details.findViewById(R.id.tv_right));
        // Waits for the fragment by its class-name tag and takes its dialog.
        return ((NeedHelpFragment) Shopper.waitFor(details, NeedHelpFragment.class.getName())).requireDialog();
    }

    @Test
    public void helpFormOpensATicketForTheOrder() {
        Shopper.signIn();
        long id = Orders.confirmed(203, null);
        OrderDetailsActivity details = OrderDetailsActivityTest.open(id);
        Dialog help = openHelp(details);
        // The help dialog spans the full width of the activity window.
        assertEquals(details.getWindow().getDecorView().getWidth(), help.getWindow().getDecorView().getWidth());
        // The phone field is prefilled with the signed-in shopper's number.
        assertEquals("9876543210", ((TextView) help.findViewById(R.id.et_mobile_no)).getText().toString());
        ((TextView) help.findViewById(R.id.et_help_description)).setText("The parcel has not come yet");
        Screens.tap(help.findViewById(R.id.btn_dialog_help));

        Dialog answer = ((CancelDialogFragment) Shopper.waitFor(details, CancelDialogFragment.class.getName())).requireDialog();
        assertEquals("We got your request", ((TextView) answer.findViewById(R.id.tv_title)).getText().toString());
        // The reply names the order id whose ticket was opened.
        assertTrue(((TextView) answer.findViewById(R.id.tv_message)).getText().toString().contains(" for order " + id + " is open"));
        // The help form is closed once the reply shows.
        assertNull(details.getSupportFragmentManager().findFragmentByTag(NeedHelpFragment.class.getName()));
    }

    @Test
    public void helpFormNeedsADescriptionAndATenDigitPhone() {
        Shopper.signIn();
        OrderDetailsActivity details = OrderDetailsActivityTest.open(Orders.place(109, null));
        Dialog help = openHelp(details);
        ((TextView) help.findViewById(R.id.et_mobile_no)).setText("987654321");
        Screens.tap(help.findViewById(R.id.btn_dialog_help));

        // The description was left empty, so both fields show their error at once.
        assertEquals(details.getString(R.string.order_refund_dialog_description_empty_error),
                ((TextInputLayout) help.findViewById(R.id.ti_help_description)).getError().toString());
        assertEquals(details.getString(R.string.order_refund_dialog_mobile_no_error),
                ((TextInputLayout) help.findViewById(R.id.ti_mobile_no)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // After the queued main-thread work has run there is still no loading dialog, so the
        // invalid form sent no request.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
    }
}
