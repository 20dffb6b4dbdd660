/*
 * Binds one image URL into the product thumbnail inside a CardView. setImageUrl, called directly
 * or through setVariable with id 19, stores the URL in mImageUrl, sets bit 0x1, notifies property
 * 19 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs when either
 * bit is set and passes the URL and the product placeholder drawable to bindImage.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ProductSimilarItemBindingImpl extends ProductSimilarItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ProductSimilarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root card and 1 is the image view, both found by tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProductSimilarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites any pending imageUrl bit with 0x2;
                // executeBindings tests 0x3, so both bits lead to the same bindImage call.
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
        boolean variableSet = true;
        // 19 is the same id that setImageUrl passes to notifyPropertyChanged.
        if (19 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The value is stored before the flag is set, so the pass that sees the flag reads the new
        // URL.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a null URL is passed to bindImage as it is.
        java.lang.String imageUrl = mImageUrl;
        // 0x3 is the imageUrl bit (0x1) OR the invalidate-all bit (0x2). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the image binds once even if no URL was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.ivProduct, imageUrl, getDrawableFromResource(ivProduct, R.drawable.product_placeholder));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
