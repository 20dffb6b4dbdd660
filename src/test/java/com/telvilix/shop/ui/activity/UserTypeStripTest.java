/*
 * Checks the strip of shopper types on the home screen: tapping a type stores the chosen type and
 * sub-age in AppPrefs, and the product tabs refetch for it. Each test compares the first product
 * of the third collection before and after the tap, and waits for the backend reload.
 */
package com.telvilix.shop.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.legacy.constants.FeedByAgeType;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.fragment.RelevantProductFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTypeStripTest {
    /** The first product of the third collection, "Baby essentials". */
    private static String firstBabyProduct(RecyclerView groups) {
        // Row 2 is the third group. Its nested product list is read from row 0, so both rows must
        // be laid out when this runs.
        RecyclerView products = Screens.row(groups, 2).findViewById(R.id.rv_products);
        return ((TextView) Screens.row(products, 0).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void choosingAPregnancyMonthStoresItAndTheTabsReloadForIt() {
        MainActivity main = Screens.home();
        RecyclerView groups = Screens.fragment(main, RelevantProductFragment.class).requireView().findViewById(R.id.rv_explorer_products);
        // The baseline before any choice: the newborn item leads the collection.
        assertEquals("Newborn Diapers Pack of 40", firstBabyProduct(groups));

        RecyclerView types = main.findViewById(R.id.rvUserTypes);
        // Tapping row 1 stores ALL as the user type. The pregnancy row is tapped after it, so the
        // assertions that follow come from the second tap.
        Screens.tap(Screens.row(types, 1));
        assertEquals(FeedByAgeType.ALL, AppPrefs.INSTANCE.getShoppingUser());
        Screens.tap(Screens.row(types, 0));

        assertEquals(FeedByAgeType.PREGNANCY, AppPrefs.INSTANCE.getShoppingSuperUser());
        // The pregnancy row stores PREGNANCY as the super type and the NINE_MONTH_TO_BORN sub-age
        // as the user type.
        assertEquals(FeedByAgeType.NINE_MONTH_TO_BORN, AppPrefs.INSTANCE.getShoppingUser());
        // newborn diapers are for born babies, so the reloaded collection starts with the next product
        TestBackend.waitUntil(() -> "Cloth Diapers Set of 3".equals(firstBabyProduct(groups)));
    }

    @Test
    public void aTypeWithoutAgesIsStoredAtOnceAndTheTabsReloadForIt() {
        MainActivity main = Screens.home();
        RecyclerView groups = Screens.fragment(main, RelevantProductFragment.class).requireView().findViewById(R.id.rv_explorer_products);
        assertEquals("Newborn Diapers Pack of 40", firstBabyProduct(groups));

        // Row 3 stores the same type, PRE_PREGNANCY, in both prefs straight from the tap.
        Screens.tap(Screens.row(main.findViewById(R.id.rvUserTypes), 3));

        assertEquals(FeedByAgeType.PRE_PREGNANCY, AppPrefs.INSTANCE.getShoppingSuperUser());
        assertEquals(FeedByAgeType.PRE_PREGNANCY, AppPrefs.INSTANCE.getShoppingUser());
        TestBackend.waitUntil(() -> "Cloth Diapers Set of 3".equals(firstBabyProduct(groups)));
    }
}
