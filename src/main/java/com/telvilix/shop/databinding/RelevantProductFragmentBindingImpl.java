/*
 * Concrete binding for fragment_relevant_product: it finds the three id-tagged views and the root
 * RelativeLayout in one mapping pass and hands them to the abstract parent. The layout declares no
 * variables and no observed fields, so the dirty-flag cycle only records that a pass is pending,
 * and executeBindings clears it without touching any view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public class RelevantProductFragmentBindingImpl extends RelevantProductFragmentBinding  {

    /**
     * Null because this layout contains no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the array that mapBindings returns; slot 0 is the root,
        // so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_explorer_products, 1);
        sViewsWithIds.put(R.id.ll_empty_place_holder, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    public final RelativeLayout mboundView0;

    public RelevantProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three id-tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RelevantProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; the casts follow the parent constructor's
        // parameter order, not slot order, so slot 2 comes first, then 3, then 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag 0x1, which the flag map
                // below lists as the only one.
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
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
