/*
 * Binds the splash layout, which has no values of its own to set; its work is keeping the included
 * part_splash_view binding in step with it. The root LinearLayout is slot 0 and the include's
 * binding is slot 1. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * include, and executeBindings clears its own flags and then runs the include's bindings.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root, and the included binding, which is registered under the root's
        // index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"part_splash_view"},
            new int[] {1},
            new int[] {com.telvilix.shop.R.layout.part_splash_view});
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.telvilix.shop.databinding.PartSplashViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No expression reads 0x2; its only effect is a nonzero flag that makes
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its whole layout rebinds.
        partSplashView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partSplashView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partSplashView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartSplashView((com.telvilix.shop.databinding.PartSplashViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartSplashView(com.telvilix.shop.databinding.PartSplashViewBinding PartSplashView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests individual bits, so this bit only marks the
                    // binding as pending until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without a snapshot, because no value here depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(partSplashView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partSplashView
        flag 1 (0x2L): null
    flag mapping end*/
}
