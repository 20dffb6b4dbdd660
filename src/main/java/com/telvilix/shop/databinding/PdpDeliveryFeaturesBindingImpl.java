/*
 * Connects the delivery features layout's root and four id-tagged views to the parent's fields. No
 * variables are bound, so executeBindings only resets the dirty flag. The short constructor maps
 * the view tree into a five-slot array; the long one casts the slots into the parent's parameter
 * order, tags the root and requests the first rebind.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class PdpDeliveryFeaturesBindingImpl extends PdpDeliveryFeaturesBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots: llShipping 1, llExchange 2, llPayCod 3, tvPayCod 4; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llShipping, 1);
        sViewsWithIds.put(R.id.llExchange, 2);
        sViewsWithIds.put(R.id.llPayCod, 3);
        sViewsWithIds.put(R.id.tvPayCod, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    public PdpDeliveryFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PdpDeliveryFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is llExchange, llPayCod, llShipping, tvPayCod, so slots 2, 3, 1 and 4
        // are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the rebind it schedules has nothing to write.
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
        // Accepts any id and returns true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag starts as all ones and stays pending until this pass clears it under the lock
        // that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
