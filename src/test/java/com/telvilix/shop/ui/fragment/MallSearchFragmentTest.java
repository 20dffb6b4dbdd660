package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.legacy.utilities.FeedUtils;
import com.telvilix.shop.ui.Screens;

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
        TestBackend.waitUntil(() -> page.findViewById(R.id.vpSlides) != null
                && ((ViewPager) page.findViewById(R.id.vpSlides)).getAdapter() != null);

        assertEquals(6, circles.getAdapter().getItemCount());
        assertEquals("Clothing", text(Screens.row(circles, 0), R.id.tvCategory));
        assertEquals(7, boards.getAdapter().getItemCount());
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vpSlides)).getAdapter().getCount());
    }

    @Test
    public void cachedCopyShowsWithoutServer() {
        FeedUtils.saveFeedData(RuntimeEnvironment.getApplication(), "{\"categoryViews\":[{\"id\":\"kurtas\","
                + "\"displayName\":\"Kept kurtas\",\"deepLink\":\"home/category/CATEGORY/kurtas\"}],\"collectionViews\":[]}", 900, 0);
        Screens.offline();
        View page = homePage();
        RecyclerView circles = page.findViewById(R.id.rvCategoryList);

        assertEquals("Kept kurtas", text(Screens.row(circles, 0), R.id.tvCategory));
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
        page.findViewById(R.id.tv_try_again).performClick();
        RecyclerView circles = page.findViewById(R.id.rvCategoryList);
        TestBackend.waitUntil(() -> circles.getAdapter() != null && circles.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
