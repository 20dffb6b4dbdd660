/*
 * Drives the category screen through the shared Screens helpers and the stub backend. A test
 * reaches the screen by tapping the first home category circle or a search result, waits for the
 * tabs the backend supplies, then reads the page fragment the pager shows now. Paging is checked
 * by scrolling that page's nested scroll view to its end and dispatching scroll listeners by hand,
 * after which the grid must grow from 6 to 8 items. One test first moves the pager three pages
 * away and back, so the paging check runs on a page shown again.
 */
package com.telvilix.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.fragment.CategoryProductsFragment;
import com.telvilix.shop.ui.fragment.MallSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryProductsActivityTest {
    /**
     * The cast assumes the row holds a TextView with id tvTitle.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The page of the tab shown now. */
    private static View page(CategoryProductsActivity list) {
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The cast assumes the adapter's item at the current index is a CategoryProductsFragment;
        // requireView throws if that fragment has no view yet.
        CategoryProductsFragment shown = (CategoryProductsFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return shown.requireView();
    }

    /** Opens the first category of the home screen and waits for its four tabs. */
    private static CategoryProductsActivity firstCategory() {
        MainActivity main = Screens.home();
        // The round category list lives in the home screen's MallSearchFragment; row waits until
        // its adapter holds position 0 and scrolls it into view before the tap.
        RecyclerView circles = Screens.fragment(main, MallSearchFragment.class).requireView().findViewById(R.id.rvCategoryList);
        Screens.tap(Screens.row(circles, 0));
        // open fails unless the intent the tap started names CategoryProductsActivity, then builds
        // the activity from that same intent.
        CategoryProductsActivity list = Screens.open(CategoryProductsActivity.class);
        TabLayout tabs = list.findViewById(R.id.tabs);
        // The tabs come from the backend after the screen starts, so the test waits for all four
        // instead of reading them at once.
        TestBackend.waitUntil(() -> tabs.getTabCount() == 4);
        return list;
    }

    /** The page's grid holds the first 6 products; scrolled to its end, it holds the next page's 2 as well. */
    private static RecyclerView scrolledToTheSecondPage(View page) {
        RecyclerView grid = page.findViewById(R.id.rv_products);
        // Checked before any scrolling, so the first load must already hold exactly 6 products
        // here; this step does not wait.
        assertEquals(6, grid.getAdapter().getItemCount());
        NestedScrollView scroll = page.findViewById(R.id.scrollView);
        // Scrolling by the full height of the scroll view's only child reaches the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // No frames are drawn in the test, so the scroll listeners that would react to this scroll
        // are told by hand.
        Screens.scrolled(scroll);
        // 8 is the first page's 6 plus the 2 the next page adds.
        TestBackend.waitUntil(() -> grid.getAdapter().getItemCount() == 8);
        return grid;
    }

    @Test
    public void categoryListShowsTabsBannerAndMorePagesAndAProductOpensItsPage() {
        CategoryProductsActivity list = firstCategory();
        TabLayout tabs = list.findViewById(R.id.tabs);
        assertEquals("Kurtas", tabs.getTabAt(1).getText().toString());

        View page = page(list);
        assertNotNull(page.findViewById(R.id.vpSlides));
        RecyclerView grid = scrolledToTheSecondPage(page);

        // Position 7 is the last of the 8 rows, a product from the second page; the stub backend
        // gives it catalog id 108.
        Screens.tap(Screens.row(grid, 7));
        Intent next = Screens.started();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail the assertion as well.
        assertEquals(108L, next.getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));
    }

    @Test
    public void aPageShownAgainAfterMovingAwayStillLoadsTheNextPage() {
        CategoryProductsActivity list = firstCategory();
        ViewPager pager = list.findViewById(R.id.viewpager);
        int here = pager.getCurrentItem();
        // the pager drops this page's view when it moves far away and makes it again on coming back
        pager.setCurrentItem(3, false);
        // Each drawn call lets the pager's jump come to rest before the next one.
        Screens.drawn(pager);
        pager.setCurrentItem(here, false);
        Screens.drawn(pager);

        // page is called only after the return, so it reads the view the fragment has now.
        RecyclerView grid = scrolledToTheSecondPage(page(list));
        Screens.tap(Screens.row(grid, 7));
        assertEquals(108L, Screens.started().getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));
    }

    @Test
    public void aTabWithSubCategoriesShowsChipsThatFilterTheGrid() {
        MainActivity main = Screens.home();
        ((EditText) main.findViewById(R.id.etSearch)).setText("women");
        // Gives the typed search a second of main-looper time before the results list is read; row
        // 1 is the second result.
        Screens.settle();
        Screens.tap(Screens.row(main.findViewById(R.id.searchResults), 1));
        CategoryProductsActivity list = Screens.open(CategoryProductsActivity.class);
        TabLayout tabs = list.findViewById(R.id.tabs);
        // This category has 3 tabs, the one at index 1 being Clothing.
        TestBackend.waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("Clothing", tabs.getTabAt(1).getText().toString());
        Screens.tap(tabs.getTabAt(1).view);
        // Tapping the tab's view moves the pager; drawing lets it settle on that page before page
        // reads it.
        Screens.drawn(tabs);

        View clothing = page(list);
        RecyclerView chips = clothing.findViewById(R.id.rv_categories);
        // The chip list is filled and made visible after the page loads, so both are waited for.
        TestBackend.waitUntil(() -> chips.getVisibility() == View.VISIBLE && chips.getAdapter().getItemCount() == 4);
        Screens.tap(Screens.row(chips, 1));
        RecyclerView grid = clothing.findViewById(R.id.rv_products);
        // Tapping chip 1 filters the grid to 4 products, each of whose titles must end with Kurta.
        TestBackend.waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(title(Screens.row(grid, i)).endsWith("Kurta"));
        }
    }
}
