/*
 * Fills the pricing binding from a view tree and applies its single binding, which strikes through
 * the MRP text view. The first constructor asks mapBindings for seven slots, with sViewsWithIds
 * placing the views found by id at slots 2 to 6. The second constructor casts those slots into the
 * base class fields. Rebinds follow the dirty-flag protocol: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings takes and clears the flags under the object's lock before
 * touching the view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;

public class PdpProductPriceBindingImpl extends PdpProductPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has no
     * id entry here, which matches the casts in the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_telvilix_price, 2);
        sViewsWithIds.put(R.id.llGoldCoinSaving, 3);
        sViewsWithIds.put(R.id.iv_gold_coin, 4);
        sViewsWithIds.put(R.id.tv_gold_coin_discount, 5);
        sViewsWithIds.put(R.id.tv_you_save, 6);
    }

    public PdpProductPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size, one entry for each slot index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PdpProductPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate these two views.
        this.llRealTimeData.setTag(null);
        this.tvMrp.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x1 is the only flag this binding reads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id and value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a flag set by another thread
            // during the view update survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapterKt.strikeThru(this.tvMrp, true);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
