/*
 * Maps the twenty views of the top-section card into the fields of HomeTopSectionBinding and
 * applies one fixed binding, passing true to strikeThru for tvMrp. The id table maps eighteen view
 * ids to array slots 2 to 19. The root card lands in slot 0 and tvMrp in slot 1. With no
 * variables, the only dirty bit is the invalidate bit 0x1, set by invalidateAll in the constructor
 * and cleared by the next executeBindings.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class HomeTopSectionBindingImpl extends HomeTopSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_header, 2);
        sViewsWithIds.put(R.id.iv_warning, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.tv_time_left, 5);
        sViewsWithIds.put(R.id.cl_main_content, 6);
        sViewsWithIds.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_gc_discount, 10);
        sViewsWithIds.put(R.id.ll_shipping_save, 11);
        sViewsWithIds.put(R.id.tv_shipping_save, 12);
        sViewsWithIds.put(R.id.iv_trust_badge, 13);
        sViewsWithIds.put(R.id.tv_trust_title, 14);
        sViewsWithIds.put(R.id.tv_trust_subtitle, 15);
        sViewsWithIds.put(R.id.ll_cta, 16);
        sViewsWithIds.put(R.id.tv_cta, 17);
        sViewsWithIds.put(R.id.iv_secure_badge, 18);
        sViewsWithIds.put(R.id.ll_payments_methods, 19);
    }

    public HomeTopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 for the root card, 1 for tvMrp and 2 to 19 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HomeTopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is chosen per view to fit the base constructor's alphabetical
        // parameters; swapping two entries of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root and tvMrp take part in binding, so only their tags are cleared before
        // setRootTag marks the root for this binding.
        this.clRoot.setTag(null);
        this.tvMrp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit exists, so this runs on the first pass and after each
        // invalidateAll, never because of a variable.
        if ((dirtyFlags & 0x1L) != 0) {

            com.telvilix.shop.util.ext.DataBindingAdapterKt.strikeThru(this.tvMrp, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
