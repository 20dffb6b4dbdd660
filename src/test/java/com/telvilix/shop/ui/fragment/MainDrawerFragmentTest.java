package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.ShoppingTab;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerFragmentTest {
    /** Opens the drawer with the toolbar's menu button and taps the item. */
    private static void tap(MainActivity main, int id) {
        Screens.settle();
        Toolbar bar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) Screens.tap(bar.getChildAt(i));
        }
        Screens.drawn(bar);
        Screens.tap(main.findViewById(id));
        Screens.drawn(bar);
    }

    @Test
    public void drawerItemsLeadToTheirScreens() {
        MainActivity main = Screens.home();
        tap(main, R.id.drawerCategory);
        assertEquals(ShoppingTab.Category.ordinal(), ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        tap(main, R.id.drawerOrder);
        assertEquals(GenericActivity.ViewType.MyOrders.ordinal(), Screens.started().getIntExtra(GenericActivity.ViewTypArg, -1));
        tap(main, R.id.drawerContact);
        assertEquals(GenericActivity.ViewType.ContactUs.ordinal(), Screens.started().getIntExtra(GenericActivity.ViewTypArg, -1));

        tap(main, R.id.drawerLogin);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", Screens.started().getAction());

        tap(main, R.id.drawerTermsConditions);
        WebView page = Screens.open(WebViewActivity.class).findViewById(R.id.wv_web_content);
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://policies.example/tnc.pdf", shadowOf(page).getLastLoadedUrl());
    }
}
