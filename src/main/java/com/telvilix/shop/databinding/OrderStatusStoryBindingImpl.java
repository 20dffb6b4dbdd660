/*
 * Fills the order status item binding from an inflated view tree. The layout has no expressions or
 * variables. The static table maps seven view ids to slots 1 through 7, the root sits in slot 0,
 * and all eight views go to the base class. The dirty-flag methods only track whether a pass is
 * pending, and executeBindings just clears the flag, so the views keep whatever callers set on
 * them directly.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class OrderStatusStoryBindingImpl extends OrderStatusStoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. These ids give each child view a fixed slot in the 8-element array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_line_top, 1);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_status_tick, 2);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_line_bottom, 3);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_order_status, 4);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_order_status_date, 5);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_order_status_note, 6);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_tracking, 7);
    }

    public OrderStatusStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderStatusStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field-name order, while slots follow the id table.
        // That is why ivLineBottom reads slot 3 and ivLineTop reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the root had a tag to clear. The other views were found by id.
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules a pass that has nothing
        // to update.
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
        // With no variables in this layout, this returns true for any id and drops the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared (the 0 passed up), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
