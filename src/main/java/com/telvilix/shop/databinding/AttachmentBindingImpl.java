/*
 * Concrete binding for upload_image_layout: it gathers the root RelativeLayout and four named
 * views into five slots, passes the four to the parent and keeps the root itself. Because the
 * layout binds no data, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class AttachmentBindingImpl extends AttachmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_attachment, 1);
        sViewsWithIds.put(R.id.iv_attachment_close, 2);
        sViewsWithIds.put(R.id.attachment_progress_bar, 3);
        sViewsWithIds.put(R.id.tv_retry, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public AttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the ids mapped to 1 to 4; the count must exceed the
        // largest slot or the reads below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in field order, so the progress bar is read from slot 3 and the
        // retry text from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            // Any nonzero value counts as pending, including the -1 set at construction.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
