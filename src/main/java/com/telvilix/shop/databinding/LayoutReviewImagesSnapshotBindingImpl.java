/*
 * Binds the review-images snapshot layout: a see-all text and icon, an images box and a scrolling
 * list, all found by ID, with no bound variables or expressions. The only state is the
 * full-refresh bit set by invalidateAll. executeBindings just clears that bit, so a binding pass
 * leaves the views untouched.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class LayoutReviewImagesSnapshotBindingImpl extends LayoutReviewImagesSnapshotBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five slots: slot 0 is the root LinearLayout, and the four ID lookups fill slots 1 to 4.
        // The constructor passes these to the superclass in its own parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeAllReviews, 1);
        sViewsWithIds.put(R.id.ivSeeAllReviews, 2);
        sViewsWithIds.put(R.id.reviewImagesBox, 3);
        sViewsWithIds.put(R.id.rvReviewImages, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1;

    public LayoutReviewImagesSnapshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutReviewImagesSnapshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 1;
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
        // No variables are stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so every field change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
