/*
 * Concrete binding for inc_amount_paid: mapBindings gathers the root and three ids into four
 * slots, which become the parent's fields. The root sits in slot 0 and is stored as cslAmountPaid,
 * so no separate root field exists. With nothing bound from data, the dirty flag only tracks
 * whether a rebind is outstanding.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class AmountPaidViewBindingImpl extends AmountPaidViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_amount_paid, 1);
        sViewsWithIds.put(R.id.iv_amount_paid, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
    }
    public long mDirtyFlags = -1L;

    public AmountPaidViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AmountPaidViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 3 the guideline, 2 the image and 1 the text,
        // matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // cslAmountPaid is the root, so this clears the layout marker tag on it before setRootTag
        // stores the binding there.
        this.cslAmountPaid.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
