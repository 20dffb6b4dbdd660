/*
 * Attaches the splash layout's root, a progress bar and a dots text view to fields, and binds no
 * data variables, so a rebind only clears the dirty state. The two-argument constructor walks the
 * root view once through mapBindings into a three-slot array. The array constructor then gives
 * slots 1 and 2 to the parent, keeps slot 0 as the root, tags the root and requests the first
 * rebind.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class PartSplashViewBindingImpl extends PartSplashViewBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
     * is found without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pbLoader, 1);
        sViewsWithIds.put(R.id.tvSplashDots, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartSplashViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PartSplashViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag frees it for the binding itself, so a later
        // bind call on this view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // Returns true for any variable id, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The field starts with all bits set, so hasPendingBindings reports work until this first
        // pass clears it under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
