/*
 * A concrete binding for activity_payment with no variables or expressions, so binding only resets
 * a dirty flag. The constructor fills a two-slot array through mapBindings, with the root
 * ConstraintLayout at index 0 and tv_info at index 1. It then clears the root's tag, registers
 * through setRootTag and calls invalidateAll. executeBindings clears the flag without touching any
 * view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_info is found by its id and stored at index 1, and the constructor casts that slot to
        // TextView.
        sViewsWithIds.put(R.id.tv_info, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The flag starts with all bits set, so the binding counts as pending until invalidateAll and
     * then executeBindings run.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root layout has no entry in the id map, because mapBindings places it at index 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables, so 1 just marks that a
                // rebind is needed.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending as long as any dirty bit remains, which means until
            // executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked, so this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no view values to write.
            mDirtyFlags = 0;
        }
    }
}
