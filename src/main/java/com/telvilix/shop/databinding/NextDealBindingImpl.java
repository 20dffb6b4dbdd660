/*
 * Concrete binding for the next-deal layout. mapBindings fills a two-slot array, with the root in
 * slot 0 and the timer in slot 1, and the constructor passes the timer to the base class. No
 * values are bound, so each rebind pass only clears the one dirty flag set by invalidateAll.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class NextDealBindingImpl extends NextDealBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The timer view goes to slot 1, the only id-tagged view.
        sViewsWithIds.put(R.id.tv_timer, 1);
    }
    // views
    public final LinearLayout mboundView0;

    public NextDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NextDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; bindings[1] becomes tvTimer.
        super(bindingComponent, root, 0
            , (com.telvilix.shop.util.widget.TimerTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag after it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass that only clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false until the next invalidateAll.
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
