/*
 * Links the other-products layout's root and three id-tagged views to the parent's fields. There
 * are no variables, so a rebind just clears the dirty flag. Construction maps the tree once into a
 * four-slot array, passes the slots in the parent's order, tags the root and marks the binding
 * dirty to request the first pass.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class PdpOtherProductsBindingImpl extends PdpOtherProductsBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots: tv_header 1, otherProductsBox 2, rv_other_products 3; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.otherProductsBox, 2);
        sViewsWithIds.put(R.id.rv_other_products, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public PdpOtherProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PdpOtherProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is box, list, header, so slots 2, 3 and 1 are passed; changing the
        // order would give the casts the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the binding store itself there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and the pass it schedules writes nothing.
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
        // Returns true for any id, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag starts as all ones and counts as pending until this pass clears it under the
        // lock that hasPendingBindings also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
