/*
 * Concrete binding for activity_main that has no layout variables or expressions. mapBindings
 * finds the root and the 27 views with ids in a single pass, and the result is passed to the
 * parent constructor in parameter order. A single dirty bit tracks whether a rebind is pending.
 * Construction sets that bit and requests a rebind, while executeBindings only clears it, so a
 * rebind never changes any view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root (mboundView0) and
     * the ids take slots 1 to 27.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleSearch, 3);
        sViewsWithIds.put(R.id.userBox, 4);
        sViewsWithIds.put(R.id.civUserIconToolbar, 5);
        sViewsWithIds.put(R.id.ivDownArrowToolbar, 6);
        sViewsWithIds.put(R.id.tvUserTypeToolbar, 7);
        sViewsWithIds.put(R.id.ablTitle, 8);
        sViewsWithIds.put(R.id.appBars, 9);
        sViewsWithIds.put(R.id.searchRoot, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.userTypeBars, 12);
        sViewsWithIds.put(R.id.userTypesBox, 13);
        sViewsWithIds.put(R.id.tvShopFor, 14);
        sViewsWithIds.put(R.id.selectedUserTypeBox, 15);
        sViewsWithIds.put(R.id.civSelectedUser, 16);
        sViewsWithIds.put(R.id.tvSelectedUser, 17);
        sViewsWithIds.put(R.id.ivDown, 18);
        sViewsWithIds.put(R.id.userTypeDivider, 19);
        sViewsWithIds.put(R.id.rvUserTypes, 20);
        sViewsWithIds.put(R.id.rvAgeTypes, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.searchBackground, 23);
        sViewsWithIds.put(R.id.searchResults, 24);
        sViewsWithIds.put(R.id.navTabs, 25);
        sViewsWithIds.put(R.id.navigationView, 26);
        sViewsWithIds.put(R.id.drawerContainer, 27);
    }
    // views
    public final RelativeLayout mboundView0;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest slot (27) plus one for the root. It must grow whenever a new id takes
        // a higher slot, so mapBindings has room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the map above, not by position. For example, R.id.ablTitle maps to
        // 8, so bindings[8] is the AppBarLayout passed first. The argument order follows the
        // parent constructor. The count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.telvilix.shop.legacy.utilities.widget.CircleImageView) bindings[16]
            , (com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (com.google.android.material.navigation.NavigationView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was on the root. setRootTag then records this binding on the root
        // view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a concurrent clear or set is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
