/*
 * Binds a layout whose root is a FrameLayout and which includes one nested layout,
 * item_previous_deal, whose binding this class holds and drives. The constructor maps the views
 * into a two-slot array, links the nested binding as contained, and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * class's own dirty flag and then pass the same call to the nested binding. No variables or
 * observable fields are bound here, so setVariable reports success for any id without storing
 * anything, and onFieldChange ignores every change.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class NextDealButtonBindingImpl extends NextDealButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits under root slot 0 and puts item_previous_deal into bindings slot 1,
        // which the constructor casts to PreviousDealBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_previous_deal"},
            new int[] {1},
            new int[] {com.telvilix.shop.R.layout.item_previous_deal});
        sViewsWithIds = null;
    }
    // views
    public final com.telvilix.shop.databinding.PreviousDealBinding mboundView0;

    public NextDealButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root FrameLayout and slot 1 holds
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NextDealButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flRoot.setTag(null);
        this.mboundView0 = (com.telvilix.shop.databinding.PreviousDealBinding) bindings[1];
        // Marks the included binding as contained by this one, linking it to this parent.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, so 0x1 means the whole layout must be rebound.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so its pending work is reported and run with
        // this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this class's own
        // flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock before binding, so an invalidation made during
            // binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so its only work is running the nested binding's
        // pending bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
