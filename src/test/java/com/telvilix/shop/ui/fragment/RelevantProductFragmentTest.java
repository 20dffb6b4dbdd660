/*
 * One test of the Collections tab: groups of products page in as the list scrolls, and a group's
 * "view all" opens the listing for that collection. The item counts rise from 5 to 8 to 9, one
 * step per page. The test also checks that the home pager stays on the Collection tab behind the
 * listing.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.enums.ShoppingTab;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.CategoryProductsActivity;
import com.telvilix.shop.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelevantProductFragmentTest {
    @Test
    public void collectionsTabPagesThroughGroupsAndSeeMoreOpensTheGroup() {
        MainActivity main = Screens.home();
        Screens.tap(main.findViewById(R.id.navigationCollection));
        Screens.drawn(main.findViewById(R.id.viewPager));
        RecyclerView groups = Screens.fragment(main, RelevantProductFragment.class).requireView().findViewById(R.id.rv_explorer_products);
        // page 0: three groups, the banners and the loader row
        TestBackend.waitUntil(() -> groups.getAdapter().getItemCount() == 5);
        RecyclerView products = Screens.row(groups, 0).findViewById(R.id.rv_products);
        assertEquals("Yellow Anarkali Kurta", ((TextView) Screens.row(products, 0).findViewById(R.id.tvTitle)).getText().toString());

        // Each 5000-pixel scroll goes past the loader row and asks for the next page. Waiting for
        // exact counts checks that each page is added once.
        groups.scrollBy(0, 5000);
        TestBackend.waitUntil(() -> groups.getAdapter().getItemCount() == 8);
        groups.scrollBy(0, 5000);
        TestBackend.waitUntil(() -> groups.getAdapter().getItemCount() == 9);

        Screens.tap(Screens.row(groups, 0).findViewById(R.id.viewAll));
        Intent next = Screens.started();
        assertEquals(CategoryProductsActivity.class.getName(), next.getComponent().getClassName());
        // The first group's "view all" opens the listing with content type COLLECTION and content
        // id "new".
        assertEquals("COLLECTION", next.getStringExtra("contentType"));
        assertEquals("new", next.getStringExtra("contentId"));
        // the Collection tab stays behind the listing
        assertEquals(ShoppingTab.Collection.ordinal(), ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
