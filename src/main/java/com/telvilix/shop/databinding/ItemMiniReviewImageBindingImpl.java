/*
 * Loads one nullable URL string into the layout's image view through bindImage, with a placeholder
 * drawable from resources. Setting the URL or calling invalidateAll sets bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes a copy of those bits, clears
 * them and reapplies the image when either bit is set.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ItemMiniReviewImageBindingImpl extends ItemMiniReviewImageBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout mboundView0;

    public ItemMiniReviewImageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree into an array of two slots: slot 0 is the square
        // root frame and slot 1 the image view. The two null tables mean no included layouts and
        // no id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMiniReviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so these views are
        // not matched a second time.
        this.ivReview.setTag(null);
        this.mboundView0 = (com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings draws
        // the placeholder path even if no URL is ever set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the property id that setUrlEntity also reports. Any other id returns false, so the
        // caller knows this binding did not take the value.
        if (50 == variableId) {
            setUrlEntity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlEntity(@androidx.annotation.Nullable String UrlEntity) {
        this.mUrlEntity = UrlEntity;
        synchronized(this) {
            // This ORs in bit 0x1. If the constructor's 0x2 is still pending, the flags become
            // 0x3, and either value passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no field change needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear use the same lock as the setters. A setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String urlEntity = mUrlEntity;

        if ((dirtyFlags & 0x3L) != 0) {

            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.ivReview, urlEntity, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivReview, R.drawable.product_placeholder));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
