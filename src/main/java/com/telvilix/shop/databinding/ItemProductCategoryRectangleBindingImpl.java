/*
 * Binds one ProductCategory to a rounded-corner image and a text label. The image URL goes through
 * bindImage with a product placeholder, and the display name goes to setText. State moves through
 * mDirtyFlags: setters and invalidateAll set bits and request a rebind. executeBindings copies and
 * clears the bits under the lock and then updates both views when bit 0x1 or 0x2 is set. A null
 * category gives a null URL and null text.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ItemProductCategoryRectangleBindingImpl extends ItemProductCategoryRectangleBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductCategoryRectangleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root LinearLayout, slot 1 the rounded image
        // view and slot 2 the text view. The two null tables mean nothing extra is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProductCategoryRectangleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // The all-ones field value is set to 0x2 here, so the first pass updates every view
        // whether or not a category has been given.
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
        // Id 7 is the same id that setCategory sends to notifyPropertyChanged. Callers that pass
        // other ids get false back.
        if (7 == variableId) {
            setCategory((com.telvilix.shop.data.response.ProductCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable com.telvilix.shop.data.response.ProductCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // A repeated setCategory before the next pass only sets the same bit again, so many
            // updates lead to one rebind with the latest object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen inside one synchronized block, so a bit set by a setter
            // on another thread is either in this copy or left for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryImageUrl = null;
        java.lang.String categoryDisplayName = null;
        com.telvilix.shop.data.response.ProductCategory category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both values stay null for a null category, which clears the label and passes a
                // null URL to bindImage.
                if (category != null) {
                    // read category.imageUrl
                    categoryImageUrl = category.getImageUrl();
                    // read category.displayName
                    categoryDisplayName = category.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after invalidateAll the flags are 0x2, the 0x3 mask matches, and
            // bindImage gets the current URL along with the product placeholder drawable.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.ivCategory, categoryImageUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivCategory, R.drawable.product_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
