/*
 * Checks the category tab's expandable tree: a row tap expands its child list, a leaf either opens
 * its products or its web page, a tree saved in prefs shows offline, and with nothing saved an
 * offline tab shows a retry panel. The tests open the home screen, switch to the category tab and
 * walk the nested lists through the open helper. The connection state is shared, so it is restored
 * after each test.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.CategoryProductsActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTreeFragmentTest {
    @After
    public void reconnect() {
        Screens.online();
    }

    private static View categoryTab() {
        MainActivity main = Screens.home();
        Screens.tap(main.findViewById(R.id.navigationCategory));
        // Waits for the pager to be laid out so the tab's fragment has a view before it is read.
        Screens.drawn(main.findViewById(R.id.viewPager));
        return Screens.fragment(main, CategoryTreeFragment.class).requireView();
    }

    /** Taps the row at the position in the list and returns the list of its children. */
    private static RecyclerView open(RecyclerView list, int position, String name) {
        // Checks the name before tapping so a wrong row fails with a clear message.
        assertEquals(name, ((TextView) Screens.row(list, position).findViewById(R.id.tvCategoryName)).getText().toString());
        Screens.tap(Screens.row(list, position));
        // Expansion may wait on loading, so this polls for the row's child list to become visible
        // instead of reading it at once.
        TestBackend.waitUntil(() -> Screens.row(list, position).findViewById(R.id.rvCategoryList).getVisibility() == View.VISIBLE);
        // The row is looked up again after the wait, since the list may have rebound its rows in
        // the meantime.
        return Screens.row(list, position).findViewById(R.id.rvCategoryList);
    }

    @Test
    public void categoryTabOpensThreeLevelsAndALeafListsItsProducts() {
        RecyclerView tree = categoryTab().findViewById(R.id.rvCategoryList);
        RecyclerView women = open(tree, 0, "Women");
        RecyclerView clothing = open(women, 0, "Clothing");
        // the open row's description gives way to its children; the closed row's still shows
        assertEquals(View.GONE, Screens.row(women, 0).findViewById(R.id.tvCategoryInfo).getVisibility());
        assertEquals(View.VISIBLE, Screens.row(women, 1).findViewById(R.id.tvCategoryInfo).getVisibility());
        assertEquals("Sarees", ((TextView) Screens.row(clothing, 1).findViewById(R.id.tvCategoryName)).getText().toString());

        Screens.tap(Screens.row(clothing, 1));
        Intent next = Screens.started();
        assertEquals(CategoryProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CATEGORY", next.getStringExtra("contentType"));
        // A leaf opens its products as content type CATEGORY, with the leaf id as contentId.
        assertEquals("sarees", next.getStringExtra("contentId"));
    }

    @Test
    public void savedTreeShowsOfflineAndAWebLeafOpensItsPage() {
        String page = TestBackend.start().baseUrl() + "pages/size-guide";
        // A three-level tree is saved under the prefs group and key the tab reads when offline.
        // The leaf carries a url and WEB_VIEW instead of child categories.
        PrefHelper.putValue("pref_user_commerce", "category_tree_data", "{\"categories\":[{\"id\":\"guides\",\"displayName\":\"Guides\","
                + "\"childCategories\":[{\"id\":\"sizes\",\"displayName\":\"Sizes\",\"childCategories\":[{\"id\":\"size-guide\","
                + "\"displayName\":\"Size guide\",\"url\":\"" + page + "\",\"linkOpenType\":\"WEB_VIEW\"}]}]}]}");
        Screens.offline();
        RecyclerView tree = categoryTab().findViewById(R.id.rvCategoryList);

        // Opens Guides, then Sizes, then taps the size-guide leaf, which is row 0 at each level.
        Screens.tap(Screens.row(open(open(tree, 0, "Guides"), 0, "Sizes"), 0));
        Intent next = Screens.started();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // A web leaf opens its url in WebViewActivity instead of a product list.
        assertEquals(page, next.getStringExtra(WebViewActivity.ARG_WEB_URL));
    }

    @Test
    public void offlineWithNothingSavedShowsRetryWhichLoads() {
        Screens.offline();
        View tab = categoryTab();
        View noInternet = tab.findViewById(R.id.layoutNoInternet);
        TestBackend.waitUntil(() -> noInternet.getVisibility() == View.VISIBLE);

        Screens.online();
        // Retry reloads the tree once back online, and the panel hides when the load succeeds.
        Screens.tap(noInternet);
        TestBackend.waitUntil(() -> noInternet.getVisibility() == View.GONE);
        // The backend's tree has three top-level categories.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.rvCategoryList)).getAdapter().getItemCount());
    }
}
