/*
 * Connects the item_deal_image view tree to its binding: mapBindings walks the root and fills a
 * three-slot array, slot 0 holding the RelativeLayout root and slots 1 and 2 the views named in
 * sViewsWithIds, which the constructor passes up to the base class. No variables are bound, so
 * invalidateAll only sets a dirty bit and schedules a pass, and executeBindings clears the flags
 * without changing any view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class DealSliderImageBindingImpl extends DealSliderImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: iv_slide_image goes to slot 1 and pb_feed_loader to slot 2, matching the
     * constructor passing bindings[1] as the ImageScaleView and bindings[2] as the ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_slide_image, 1);
        sViewsWithIds.put(R.id.pb_feed_loader, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DealSliderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DealSliderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange returning false: nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (com.telvilix.shop.util.widget.ImageScaleView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then records this
        // binding on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked so a rebind request from another thread is not lost while
        // executeBindings resets the flags.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so zeroing the flags completes the pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
