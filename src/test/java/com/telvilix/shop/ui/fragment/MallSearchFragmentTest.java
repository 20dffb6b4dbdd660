/*
 * Checks the shopping home page: its category circles, collection boards and banner slides from
 * the backend, a cached feed shown when offline, the no-internet panel and its retry, and how a
 * scroll folds the search box into the title bar. The tests build the home screen, take the
 * MallSearchFragment view and wait for asynchronous loads before asserting. The offline state is
 * shared and is restored after each test.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.legacy.utilities.FeedUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallSearchFragmentTest {
    @After
    public void reconnect() {
        Screens.online();
    }

    private static View homePage() {
        return Screens.fragment(Screens.home(), MallSearchFragment.class).requireView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsCategoriesCollectionsAndBanner() {
        View page = homePage();
        RecyclerView circles = page.findViewById(R.id.rvCategoryList);
        RecyclerView boards = page.findViewById(R.id.rvCollectionList);
        // The slides pager may be added and filled after the first frame, so the test waits for
        // both the view and its adapter.
        TestBackend.waitUntil(() -> page.findViewById(R.id.vpSlides) != null
                && ((ViewPager) page.findViewById(R.id.vpSlides)).getAdapter() != null);

        // The backend feed has 6 categories, the first being Clothing, 7 collections and 4 banner
        // slides.
        assertEquals(6, circles.getAdapter().getItemCount());
        assertEquals("Clothing", text(Screens.row(circles, 0), R.id.tvCategory));
        assertEquals(7, boards.getAdapter().getItemCount());
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vpSlides)).getAdapter().getCount());
    }

    @Test
    public void cachedCopyShowsWithoutServer() {
        // Saves a feed with one category and no collections, and the offline page shows it.
        FeedUtils.saveFeedData(RuntimeEnvironment.getApplication(), "{\"categoryViews\":[{\"id\":\"kurtas\","
                + "\"displayName\":\"Kept kurtas\",\"deepLink\":\"home/category/CATEGORY/kurtas\"}],\"collectionViews\":[]}", 900, 0);
        Screens.offline();
        View page = homePage();
        RecyclerView circles = page.findViewById(R.id.rvCategoryList);

        assertEquals("Kept kurtas", text(Screens.row(circles, 0), R.id.tvCategory));
        // Waits for loading to end, and then the cached page must not show the no-internet panel.
        TestBackend.waitUntil(() -> page.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.layoutNoInternet).getVisibility());
    }

    @Test
    public void offlineShowsTryAgainWhichLoads() {
        Screens.offline();
        View page = homePage();
        View noInternet = page.findViewById(R.id.layoutNoInternet);
        TestBackend.waitUntil(() -> noInternet.getVisibility() == View.VISIBLE);

        Screens.online();
        // The try-again tap refetches, and success shows the 6 categories and hides the panel.
        Screens.tap(page.findViewById(R.id.tv_try_again));
        RecyclerView circles = page.findViewById(R.id.rvCategoryList);
        TestBackend.waitUntil(() -> circles.getAdapter() != null && circles.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, noInternet.getVisibility());
    }

    @Test
    public void scrollingThePageFoldsTheBarsIntoTheTitleAndItsSearchIconUnfoldsThem() {
        MainActivity main = Screens.home();
        View page = Screens.fragment(main, MallSearchFragment.class).requireView().findViewById(R.id.nsvRoot);
        View box = main.findViewById(R.id.etSearch);
        View titleSearch = main.findViewById(R.id.titleSearch);
        assertFalse(titleSearch.isShown());

        // a finger drags the page up by 300 px, as a user scrolls down
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom, so a 300 px drag stays on the view when it is taller than
        // 310 px.
        float x = page.getWidth() / 2f, y = page.getHeight() - 10;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each 30 px higher and 10 ms later, reach y - 300 at t + 100, and the lift
            // follows at t + 110.
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Lets the scroll and the bar animations finish before visibility is read.
        Screens.settle();
        // Folded: the search box has no visible area, and the user box shows in the title.
        assertFalse(box.getGlobalVisibleRect(new Rect()));
        assertTrue(main.findViewById(R.id.userBox).isShown());

        Screens.tap(titleSearch);
        Screens.settle();
        // The title's search icon unfolds the bar, bringing the box back and hiding the icon.
        assertTrue(box.getGlobalVisibleRect(new Rect()));
        assertFalse(titleSearch.isShown());
    }
}
