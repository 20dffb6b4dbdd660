/*
 * Concrete binding for the drawer layout; the layout has no expressions, so its work is locating
 * views once and handing them to the base class. mapBindings walks the root and fills a
 * twelve-slot array using the id table, and the constructor casts each slot into the matching base
 * field. A dirty flag still cycles through invalidateAll, hasPendingBindings and executeBindings,
 * but a pass only clears it.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class NavDrawerFragmentBindingImpl extends NavDrawerFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Each value is the view's slot. For example, drawerUserName sits in slot 3 and is passed
        // as the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeDrawer, 1);
        sViewsWithIds.put(R.id.drawerLogin, 2);
        sViewsWithIds.put(R.id.drawerUserName, 3);
        sViewsWithIds.put(R.id.drawerProfileArrow, 4);
        sViewsWithIds.put(R.id.drawerCategory, 5);
        sViewsWithIds.put(R.id.drawerOrder, 6);
        sViewsWithIds.put(R.id.drawerContact, 7);
        sViewsWithIds.put(R.id.drawerTelvilixApp, 8);
        sViewsWithIds.put(R.id.drawerTermsConditions, 9);
        sViewsWithIds.put(R.id.drawerPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.drawerReturnPolicy, 11);
    }
    // views
    public final LinearLayout mboundView0;

    public NavDrawerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root in slot 0 plus eleven id views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NavDrawerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence 0. Arguments follow the base parameter order, so
        // drawerCategory comes from bindings[5] yet is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a pass, which only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; clearing the mask makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
