/*
 * Builds the web-view toolbar binding by locating its three views and keeping a dirty flag, but
 * binds nothing itself. back and title are found by id through sViewsWithIds, and the toolbar root
 * by its tag. The layout has no expressions, so executeBindings only clears the flag and
 * setVariable keeps nothing.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ToolbarWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 toolbar root, 1 back, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (MaterialToolbar) bindings[0]
            );
        // Only the root is found by tag, so only its tag is cleared; back and title were mapped by
        // id.
        this.toolbar.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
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
