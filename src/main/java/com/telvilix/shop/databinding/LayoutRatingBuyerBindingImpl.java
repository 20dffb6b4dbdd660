/*
 * Binds a rating value and a buyer count onto two text views, a rating bar and the surrounding
 * box. Each setter stores its value in the superclass field, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. Bit 0x4 means a full refresh, so the first pass after
 * construction writes every view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.StringUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutRatingBuyerBindingImpl extends LayoutRatingBuyerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar mboundView3;

    // dirty flag
    public long mDirtyFlags = -1;

    public LayoutRatingBuyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutRatingBuyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and handed to the superclass. The local field count is 0,
        // and onFieldChange accepts no field changes.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBuyerBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Id 42 is the one setRatingEntity announces and id 6 the one setBuyerCountEntity
        // announces. The casts unbox, so the value must be a non-null Float or Integer.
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
            // Bit 0x1 marks the rating as changed, under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setBuyerCountEntity(int BuyerCountEntity) {
        this.mBuyerCountEntity = BuyerCountEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingEntity = mRatingEntity;
        int buyerCountEntity = mBuyerCountEntity;
        java.lang.String buyerCountText = null;
        java.lang.String ratingEntityString = null;
        boolean ratingEntityPositive = false;
        boolean buyerCountPositive = false;

        // Mask 0x5 is the rating bit or the full-refresh bit. After only setBuyerCountEntity the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the rating views are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            ratingEntityString = String.valueOf(ratingEntity);
            // A rating of 0.0f or less gives false. For 4.5f the text becomes "4.5" and the flag
            // true.
            ratingEntityPositive = (ratingEntity) > (0.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            buyerCountPositive = (buyerCountEntity) > (0);
            // The x_buyers resource string and the count, wrapped in an array, go to
            // StringUtils.getString to build the label.
            buyerCountText = StringUtils.getString(mboundView2.getResources().getString(R.string.x_buyers),
                    new Object[]{buyerCountEntity});
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ratingEntityString);
            RatingBarBindingAdapter.setRating(this.mboundView3, ratingEntity);
            // Box visibility follows the rating alone, so a rating of 0 passes false even when the
            // buyer count is positive.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ratingBuyerBox, ratingEntityPositive);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, buyerCountText);
            // A buyer count of 0 or less passes false for the buyer text's own visibility.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView2, buyerCountPositive);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ratingEntity
        flag 1 (0x2L): buyerCountEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
