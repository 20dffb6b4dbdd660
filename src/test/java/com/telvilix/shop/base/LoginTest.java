/*
 * Drives Google sign-in from three places, the drawer, the My Orders screen and the place-order
 * button, without a real sign-in screen. Each test checks that the next activity started for a
 * result is the sign-in hub. It then hands back either a built account or a cancellation, and
 * checks the saved login, the screen that follows, and the registration row of sync type 300 with
 * status 0 until it drains.
 */
package com.telvilix.shop.base;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Starts the stub server once for the class, before any test builds a screen that sends
     * requests.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** What Google's sign-in screen hands back for a chosen account (built with the library's own factory). */
    static Intent googleAccount(String givenName, String familyName) {
        // The given and family names are what the tests later find in the saved full name ("Asha
        // Rao") and in the drawer greeting ("Asha"); the set of granted scopes is empty.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", null, "asha@example.com", givenName + " " + familyName,
                givenName, familyName, Uri.parse("http://127.0.0.1/asha.png"), Long.MAX_VALUE / 1000, "g-1", new HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Truecaller is not usable, so Google sign-in starts; its result is what the host delivers back. */
    static void signInWithGoogle(Activity activity, Intent result) {
        // Takes the most recent request the activity started for a result; if nothing was started,
        // the field access below makes the test fail.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(BaseMainActivity.RC_SIGN_IN, signIn.requestCode);
        // Only an intent carrying an account is delivered as RESULT_OK. A null result, or the
        // status-only intent with code 12501 used below, is delivered as RESULT_CANCELED.
        boolean chosen = result != null && result.hasExtra("googleSignInAccount");
        shadowOf(activity).receiveResult(signIn.intent, chosen ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
    }

    @Test
    public void drawerLoginSignsInWithGoogleAndRegistersTheUser() {
        MainActivity main = Screens.home();
        Screens.fromDrawer(main, R.id.drawerLogin);
        signInWithGoogle(main, googleAccount("Asha", "Rao"));
        // Straight after sign-in there is exactly one pending row of type 300; the wait then runs
        // the looper until the sync has consumed it.
        assertEquals(1, Shopper.syncRows(300, 0));
        waitUntil(() -> Shopper.syncRows(300, 0) == 0);

        assertTrue(AppPrefs.INSTANCE.isLoginDone());
        assertEquals("Asha Rao", AppPrefs.INSTANCE.getFullName());
        // The drawer header uses the format string with the given name only, not the full name.
        assertEquals(main.getString(R.string.shop_drawer_user, "Asha"),
                ((TextView) main.findViewById(R.id.drawerUserName)).getText().toString());
    }

    @Test
    public void cancelledOrEmptySignInKeepsMyOrdersLockedUntilASignInSucceeds() {
        Screens.fromDrawer(Screens.home(), R.id.drawerOrder);
        GenericActivity orders = Screens.open(GenericActivity.class);
        Screens.tap(orders.findViewById(R.id.tvLogin));
        // The first attempt cancels with a status and the second returns nothing; neither may log
        // the user in or hide the login view.
        signInWithGoogle(orders, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        Screens.tap(orders.findViewById(R.id.tvLogin));
        signInWithGoogle(orders, null);
        assertFalse(AppPrefs.INSTANCE.isLoginDone());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.loginView).getVisibility());

        Screens.tap(orders.findViewById(R.id.tvLogin));
        signInWithGoogle(orders, googleAccount("Asha", "Rao"));
        // After a successful sign-in the orders list loads and, for this new user, shows its empty
        // view in place of the login prompt.
        waitUntil(() -> orders.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, orders.findViewById(R.id.loginView).getVisibility());
        waitUntil(() -> Shopper.syncRows(300, 0) == 0);
    }

    @Test
    public void loginFromPlaceOrderGoesOnToOrdering() {
        // Creates a device user id without signing in, so tapping Place Order leads to sign-in
        // first.
        UserIdUtils.createUserId(RuntimeEnvironment.getApplication(), false);
        ProductDetailActivity pdp = Shopper.openProduct(107);
        Shopper.chooseSize(pdp, "M");
        Screens.tap(pdp.findViewById(R.id.placeOrder));
        signInWithGoogle(pdp, googleAccount("Asha", "Rao"));

        assertTrue(AppPrefs.INSTANCE.isLoginDone());
        // Once signed in, the phone dialog appears with no second tap on Place Order.
        Shopper.waitFor(pdp, "OrderMobileDialogFragment");
        waitUntil(() -> Shopper.syncRows(300, 0) == 0);
    }
}
