/*
 * Checks that drawer entries lead to their screens and that the drawer greeting copes with a
 * missing name. Each entry is tapped through Screens.fromDrawer on one home screen, and the
 * started intent or the new pager position is checked after each tap.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.data.enums.ShoppingTab;
import com.telvilix.shop.legacy.constants.LoginConstants;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerFragmentTest {
    @Test
    public void drawerItemsLeadToTheirScreens() {
        MainActivity main = Screens.home();
        Screens.fromDrawer(main, R.id.drawerCategory);
        // Category opens no new screen. It switches the home pager to the Category tab's ordinal.
        assertEquals(ShoppingTab.Category.ordinal(), ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        Screens.fromDrawer(main, R.id.drawerOrder);
        // The screen type goes to GenericActivity as the ordinal of its ViewType. The default -1
        // would show a missing extra.
        assertEquals(GenericActivity.ViewType.MyOrders.ordinal(), Screens.started().getIntExtra(GenericActivity.ViewTypArg, -1));
        Screens.fromDrawer(main, R.id.drawerContact);
        assertEquals(GenericActivity.ViewType.ContactUs.ordinal(), Screens.started().getIntExtra(GenericActivity.ViewTypArg, -1));

        Screens.fromDrawer(main, R.id.drawerLogin);
        // When signed out, the login entry starts Google sign-in, which is checked by its action
        // alone.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", Screens.started().getAction());

        Screens.fromDrawer(main, R.id.drawerTermsConditions);
        WebView page = Screens.open(WebViewActivity.class).findViewById(R.id.wv_web_content);
        // The terms pdf is loaded through the Google Docs embedded viewer, with the pdf url as the
        // url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://policies.example/tnc.pdf", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void signedInUserWithoutANameIsGreetedWithoutOne() {
        UserIdUtils.createUserId(RuntimeEnvironment.getApplication(), false);
        // Signs in with an empty name and only an email, before the home screen is built, so the
        // drawer reads this state when it binds.
        AppPrefs.INSTANCE.updateLoginDone(LoginConstants.LoginType.Google, "", "asha@example.com", null, null, true);
        MainActivity main = Screens.home();
        // The greeting is the same string resource formatted with an empty name.
        assertEquals(main.getString(R.string.shop_drawer_user, ""), ((TextView) main.findViewById(R.id.drawerUserName)).getText().toString());
    }
}
