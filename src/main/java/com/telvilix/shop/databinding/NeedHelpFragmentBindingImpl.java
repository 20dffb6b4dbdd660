/*
 * Concrete binding for the need-help layout, which has no expressions. mapBindings fills a
 * thirteen-slot array from the id table, and the constructor casts each slot into the base class's
 * text inputs, input layouts, button, image and labels. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag, but a pass only clears it, because no values are bound.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class NeedHelpFragmentBindingImpl extends NeedHelpFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout.
        sIncludes = null;
        // Each value is a slot index. For example, et_mobile_no maps to slot 10 and is passed as
        // the third constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_cancel, 2);
        sViewsWithIds.put(R.id.tv_dialog_note, 3);
        sViewsWithIds.put(R.id.ti_help_description, 4);
        sViewsWithIds.put(R.id.et_help_description, 5);
        sViewsWithIds.put(R.id.tv_mobile_no_label, 6);
        sViewsWithIds.put(R.id.ti_mobile_no_prefix, 7);
        sViewsWithIds.put(R.id.et_mobile_no_prefix, 8);
        sViewsWithIds.put(R.id.ti_mobile_no, 9);
        sViewsWithIds.put(R.id.et_mobile_no, 10);
        sViewsWithIds.put(R.id.btn_dialog_help, 11);
        sViewsWithIds.put(R.id.tvContactLabel, 12);
    }
    // views
    public final LinearLayout mboundView0;

    public NeedHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in slot 0 plus twelve id views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public NeedHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base parameter order, not slot order;
        // btnDialogHelp is bindings[11] but is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the lookup tag from the root now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules a rebind pass, which just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit.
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
        // No observable fields are registered, so every change is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; resetting the mask lets hasPendingBindings report false until
        // invalidated again.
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
