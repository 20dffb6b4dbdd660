/*
 * Binds the mobile-recharge home header layout, a ConstraintLayout root holding one ImageView and
 * two TextViews. The constructor that takes only a component and root has mapBindings walk the
 * inflated tree into a four-slot array. Slot 0 is the root, and slots 1 to 3 come from the view
 * ids registered in sViewsWithIds. The array constructor hands those views to the parent and
 * schedules a first rebind. The layout binds no expressions, so mDirtyFlags only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.telvilix.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class LayoutHomeHeaderMobileRechargeBindingImpl extends LayoutHomeHeaderMobileRechargeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; every slot number must stay below
        // the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_left_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_recharge_now, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeHeaderMobileRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutHomeHeaderMobileRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_recharge_now) is passed before slot 2 (tv_title), so the argument order does
        // not follow slot order, and swapping the two would give each TextView the other's
        // parameter; the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
