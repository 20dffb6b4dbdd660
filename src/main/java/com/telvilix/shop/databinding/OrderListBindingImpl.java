/*
 * Provides the concrete binding for order_list_item. The root takes slot 0 of a 26-entry array,
 * and the other 25 id'd views take slots 1 to 25 through a static id table. There are no includes,
 * variables or observed fields. As a result, the one dirty bit only records whether a rebind pass
 * is pending, and executeBindings just clears it.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class OrderListBindingImpl extends OrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags, so no nested bindings are created.
        sIncludes = null;
        // Ids map to slots 1 through 25. Slot 0 is left for the root, which mapBindings finds by
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_details, 1);
        sViewsWithIds.put(R.id.ll_discount_ribbon, 2);
        sViewsWithIds.put(R.id.iv_confetti_rupee, 3);
        sViewsWithIds.put(R.id.tv_discount_confetti_label, 4);
        sViewsWithIds.put(R.id.tv_discount_confetti_cost, 5);
        sViewsWithIds.put(R.id.ll_confetti_ribbon, 6);
        sViewsWithIds.put(R.id.iv_confetti_gold_coin, 7);
        sViewsWithIds.put(R.id.tv_confetti_label, 8);
        sViewsWithIds.put(R.id.tv_confetti_cost, 9);
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.tv_over_image, 11);
        sViewsWithIds.put(R.id.tv_product_name, 12);
        sViewsWithIds.put(R.id.tv_product_description, 13);
        sViewsWithIds.put(R.id.tv_product_attributes, 14);
        sViewsWithIds.put(R.id.tv_product_cost, 15);
        sViewsWithIds.put(R.id.tv_status_message, 16);
        sViewsWithIds.put(R.id.tv_money_saved, 17);
        sViewsWithIds.put(R.id.bottom_barrier, 18);
        sViewsWithIds.put(R.id.ll_status_nudge, 19);
        sViewsWithIds.put(R.id.tv_status_nudge, 20);
        sViewsWithIds.put(R.id.tv_track_order, 21);
        sViewsWithIds.put(R.id.cl_address_empty_view, 22);
        sViewsWithIds.put(R.id.ll_address_empty_view, 23);
        sViewsWithIds.put(R.id.tv_address_empty_title, 24);
        sViewsWithIds.put(R.id.tv_address_empty_cta, 25);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1, the only flag
     * this class defines.
     */
    public long mDirtyFlags = -1L;

    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must cover the highest slot in the id table, which is 25, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, so onFieldChange never has
        // a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.telvilix.shop.legacy.utilities.widget.TextViewWithImages) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the binding tag that mapBindings used to find the root, freeing the tag slot on
        // the live view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, marking the binding dirty and scheduling its first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit; it means a full
                // refresh is pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
