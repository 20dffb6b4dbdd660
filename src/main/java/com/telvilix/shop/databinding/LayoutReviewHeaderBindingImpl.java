/*
 * Binds a header that includes a rating-and-buyer layout, a review-images layout and a border
 * view. Rating and buyer count are stored here. During executeBindings they are forwarded through
 * the included rating binding's setters, and then both included bindings run their own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also pass to both included
 * bindings, so the header and its children are refreshed, checked and given an owner together.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LayoutReviewHeaderBindingImpl extends LayoutReviewHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the root, whose includes fill slot 1 with layout_rating_buyer and
        // slot 2 with layout_review_images_snapshot. The border view is found by ID into slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_rating_buyer", "layout_review_images_snapshot"},
                new int[]{1, 2},
                new int[]{R.layout.layout_rating_buyer, R.layout.layout_review_images_snapshot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 3);
    }

    @NonNull
    public final LinearLayout mboundView01;
    // included layout_rating_buyer binding
    @NonNull
    public final LayoutRatingBuyerBinding mboundView0;

    // dirty flag
    public long mDirtyFlags = -1;

    public LayoutReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included images binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (com.telvilix.shop.databinding.LayoutReviewImagesSnapshotBinding) bindings[2]
        );
        this.mboundView0 = (com.telvilix.shop.databinding.LayoutRatingBuyerBinding) bindings[1];
        // Registers the included rating binding as contained, just as the superclass constructor
        // does for the images binding.
        setContainedBinding(this.mboundView0);

        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full refresh. The children are invalidated as well because their
            // dirty flags are kept apart from this one.
            mDirtyFlags = 8;
        }
        mboundView0.invalidateAll();
        incLayoutReviewImagesSnapshot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (incLayoutReviewImagesSnapshot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setRatingEntity((float) variable);
        } else if (6 == variableId) {
            setBuyerCountEntity((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatingEntity(float RatingEntity) {
        this.mRatingEntity = RatingEntity;
        synchronized (this) {
            // The rating uses bit 0x2 here because bit 0x1 is taken by the images binding's change
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setBuyerCountEntity(int BuyerCountEntity) {
        this.mBuyerCountEntity = BuyerCountEntity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        incLayoutReviewImagesSnapshot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included images binding. A change with field id 0 sets bit 0x1
                // and returns true; any other id returns false.
                return onChangeIncLayoutReviewImagesSnapshot((com.telvilix.shop.databinding.LayoutReviewImagesSnapshotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLayoutReviewImagesSnapshot(com.telvilix.shop.databinding.LayoutReviewImagesSnapshotBinding IncLayoutReviewImagesSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingEntity = mRatingEntity;
        int buyerCountEntity = mBuyerCountEntity;
        // Mask 0xc is the buyer-count bit or full refresh, and mask 0xa is the rating bit or full
        // refresh. After only setRatingEntity(4.5f) the flags are 0x2, so only the rating is
        // forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            // Forwarding through the child's setter sets the child's own dirty bit, so its views
            // update when it executes below.
            this.mboundView0.setBuyerCountEntity(buyerCountEntity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setRatingEntity(ratingEntity);
        }
        // The children run after the forwarding above, so they see the new values in this same
        // pass. Bit 0x1 matches neither mask and leads only to this step.
        executeBindingsOn(mboundView0);
        executeBindingsOn(incLayoutReviewImagesSnapshot);
    }
    /* flag mapping
        flag 0 (0x1L): incLayoutReviewImagesSnapshot
        flag 1 (0x2L): ratingEntity
        flag 2 (0x4L): buyerCountEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
