/*
 * Binds the layout_fcfs_ribbon layout, which has no expressions. A static id table assigns the
 * eight named views to slots 1 to 8, and the constructor hands them to the parent's fields. The
 * dirty mask only records whether the initial pass is still pending.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class FcfsRibbonBindingImpl extends FcfsRibbonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these puts fixes the bindings[] index each cast below reads. For example,
        // ll_timer at 2 becomes llTimer and tv_timer at 4 becomes tvTimer.
        sViewsWithIds.put(R.id.tv_deal_title, 1);
        sViewsWithIds.put(R.id.ll_timer, 2);
        sViewsWithIds.put(R.id.tv_deal_end, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.tv_you_save, 5);
        sViewsWithIds.put(R.id.tv_people_watching, 6);
        sViewsWithIds.put(R.id.tv_people_watching_colon, 7);
        sViewsWithIds.put(R.id.tv_people_watching_count, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FcfsRibbonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses nine slots: the ConstraintLayout root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FcfsRibbonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.telvilix.shop.util.widget.TimerTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root gets its own field here because FcfsRibbonBinding declares none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist. It keeps hasPendingBindings true
                // until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass just zeroes the mask under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
