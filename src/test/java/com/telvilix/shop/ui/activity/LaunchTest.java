/*
 * Checks the path from the launcher to the home screen and the home screen's bottom tabs against
 * the stub backend, started once for the class. The first test builds the splash from a launcher
 * intent, runs the main looper for 2 seconds, and builds the home screen from the intent the
 * splash started; that screen must have four bottom tabs, four pager pages and a category list
 * showing a backend category. The second test uses Screens.home and taps each bottom tab, checking
 * that the pager lands on that tab's index.
 */
package com.telvilix.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void launcherReachesHomeWithServerCategories() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.telvilix.shop", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two seconds of main-looper time let the splash's delayed start of the home screen run;
        // Screens.launch allows 2500 ms for the same step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself after handing over, not stay on the back stack.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, ((BottomNavigationView) main.findViewById(R.id.navTabs)).getMenu().size());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The categories come from the backend, so the test waits until "Baby Care" is shown.
        TestBackend.waitUntil(() -> shows(main.findViewById(R.id.rvCategoryList), "Baby Care"));
    }

    @Test
    public void eachBottomTabOpensThePageInItsPlace() {
        MainActivity main = Screens.home();
        // The navigation view's first child holds the tab item views in menu order, which the loop
        // indexes.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTabs)).getChildAt(0);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tabs are tapped from last to first; each tap must leave the pager at that tab's own
        // index.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            Screens.tap(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
        }
    }

    private static boolean shows(View view, String text) {
        // A matching TextView counts only if isShown, so it and every ancestor are visible; a
        // hidden match returns false here, but the parent's loop goes on to its siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
