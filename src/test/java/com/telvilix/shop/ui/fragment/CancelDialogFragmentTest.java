/*
 * Checks the order-cancel dialog on an order's details screen: tapping "Cancel" shows an
 * informational dialog, and its OK button closes only the dialog while the details screen stays
 * open. The test signs in, places an order through the backend, finds the dialog by its tag and
 * reads its views.
 */
package com.telvilix.shop.ui.fragment;

import static com.telvilix.shop.ui.activity.OrderDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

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
public class CancelDialogFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void cancelShowsTheTextAndOkClosesIt() {
        Shopper.signIn();
        // Places an order with the first argument 109 and opens its details screen.
        OrderDetailsActivity details = OrderDetailsActivityTest.open(Orders.place(109, null));
        assertEquals("Cancel", text(details, R.id.tv_left));
        Screens.tap(details.findViewById(R.id.tv_left));
        // The fragment is shown under its class name as tag, so the same tag finds it and later
        // shows it gone.
        String tag = CancelDialogFragment.class.getName();
        Dialog dialog = ((CancelDialogFragment) Shopper.waitFor(details, tag)).requireDialog();

        assertEquals(details.getString(R.string.order_cancel_dialog_title), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        String message = ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
        assertEquals(details.getString(R.string.order_cancel_dialog_desc), message);
        assertFalse("the dialog only informs; it cancels nothing", message.endsWith("?"));
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.btn_dialog_help)).getText().toString());
        Screens.tap(dialog.findViewById(R.id.btn_dialog_help));
        // Dismissal goes through the fragment manager, so the test polls until the tag no longer
        // resolves.
        TestBackend.waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(tag) == null);
        // OK closes only the dialog and leaves the details screen open.
        assertFalse(details.isFinishing());
    }
}
