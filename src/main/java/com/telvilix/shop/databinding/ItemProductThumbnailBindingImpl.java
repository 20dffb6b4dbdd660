/*
 * Binds one ProductThumbnail to a square frame that holds an image. The frame's background and the
 * image's padding follow the thumbnail's selected state, and the image loads from the thumbnail's
 * URL. setImageEntity stores the value, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, if either is set,
 * recomputes and applies all three values. There are no nested bindings or observable fields.
 */
package com.telvilix.shop.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemProductThumbnailBindingImpl extends ItemProductThumbnailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemProductThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the SquareFrameLayout root and 1 is the image inside
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemProductThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass draws the unselected look and the placeholder image even before a
        // thumbnail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 is accepted, the id setImageEntity passes to notifyPropertyChanged; any other
        // id returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setImageEntity((com.telvilix.shop.legacy.model.commerce.ProductThumbnail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageEntity(@Nullable com.telvilix.shop.legacy.model.commerce.ProductThumbnail ImageEntity) {
        // The field is stored before bit 0x1 is set. A pass already under way either reads the new
        // value or leaves the bit for the next pass.
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so changes made during this pass
            // schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageEntitySelectedBorder = null;
        boolean imageEntitySelected = false;
        java.lang.String imageEntityImageUrl = null;
        float imageEntitySelectedDimension = 0;
        com.telvilix.shop.legacy.model.commerce.ProductThumbnail imageEntity = mImageEntity;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null thumbnail leaves selected false and the URL null, so it renders as an
                // unselected thumbnail with no URL.
                if (imageEntity != null) {
                    imageEntitySelected = imageEntity.getSelected();
                    imageEntityImageUrl = imageEntity.getImageUrl();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(imageEntitySelected) {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }


                // When selected is true, the image gets R.dimen.zero padding and the frame gets
                // bg_pink_border. When it is false, they get dp_6 padding and bg_grey_border_2dp.
                imageEntitySelectedDimension = imageEntitySelected ? 
                    mboundView1.getResources().getDimension(R.dimen.zero) : mboundView1.getResources().getDimension(R.dimen.dp_6)
                ;
                imageEntitySelectedBorder = imageEntitySelected ? 
                    getDrawableFromResource(mboundView0, R.drawable.bg_pink_border) : getDrawableFromResource(mboundView0, R.drawable.bg_grey_border_2dp)
                ;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, imageEntitySelectedBorder);
            ViewBindingAdapter.setPadding(this.mboundView1, imageEntitySelectedDimension);
            // product_placeholder is passed to bindImage along with the URL on every pass,
            // including when the URL is null.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.mboundView1, imageEntityImageUrl, getDrawableFromResource(mboundView1, R.drawable.product_placeholder));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageEntity
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): imageEntity.selected branches
    flag mapping end*/
}
