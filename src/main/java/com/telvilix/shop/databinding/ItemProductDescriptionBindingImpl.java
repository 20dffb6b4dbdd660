/*
 * Shows a product description as HTML-converted text and an optional image, and sets whether each
 * of the two views is shown. setDescriptionEnity stores the object, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the
 * lock. It then reads the image URL and description text, works out two booleans for
 * bindViewVisibility, and applies all four updates together. The text flag depends on
 * TextUtils.isEmpty, and the image flag depends only on whether the URL is null.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemProductDescriptionBindingImpl extends ItemProductDescriptionBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * This image view is mapped only here and has no field on the base class, so callers reach it
     * only through the binding's own updates.
     */
    @androidx.annotation.NonNull
    public final com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView mboundView2;

    public ItemProductDescriptionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the description text view and slot
        // 2 the rounded image view. Only slot 1 goes to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root and the image view are cast from the mapped array and their tags are cleared.
        // The text view's tag is cleared after them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvProductDescription.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass sets visibility on both views even without a
        // description object.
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
        // Id 13 is the id that setDescriptionEnity reports. Any other id returns false and leaves
        // the state unchanged.
        if (13 == variableId) {
            setDescriptionEnity((com.telvilix.shop.legacy.model.commerce.ProductDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionEnity(@androidx.annotation.Nullable com.telvilix.shop.legacy.model.commerce.ProductDescription DescriptionEnity) {
        this.mDescriptionEnity = DescriptionEnity;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the clear in executeBindings, so an update
            // is never lost while a pass is running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this point hasPendingBindings returns false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
        com.telvilix.shop.legacy.model.commerce.ProductDescription descriptionEnity = mDescriptionEnity;
        // Despite its name, this flag is true only when the image URL is non-null. An empty but
        // non-null URL still counts as present.
        boolean descriptionEnityImageUrlNullDescriptionEnityDescriptionIsEmpty = false;
        java.lang.String descriptionEnityImageUrl = null;
        java.lang.String descriptionEnityDescription = null;
        android.text.Spanned descriptionEnityDescriptionFromHtml = null;
        boolean descriptionEnityDescriptionIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (descriptionEnity != null) {
                // read descriptionEnity.imageUrl
                descriptionEnityImageUrl = descriptionEnity.getImageUrl();
                // read descriptionEnity.description
                descriptionEnityDescription = descriptionEnity.getDescription();
            }

                // For example, with URL "a.png" the flag becomes true. With a null object or a
                // null URL it stays false, and bindViewVisibility receives false.
                if (descriptionEnityImageUrl != null) {
                    // read descriptionEnity.imageUrl != null
                    descriptionEnityImageUrlNullDescriptionEnityDescriptionIsEmpty = true;
                }

                // read com.telvilix.shop.legacy.utilities.StringUtils.fromHtml(descriptionEnity.description)
                descriptionEnityDescriptionFromHtml = com.telvilix.shop.legacy.utilities.StringUtils.fromHtml(descriptionEnityDescription);
                // read !TextUtils.isEmpty(descriptionEnity.description)
                descriptionEnityDescriptionIsEmpty = !android.text.TextUtils.isEmpty(descriptionEnityDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before bindImage, and the image is then given a null placeholder
            // drawable.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView2, descriptionEnityImageUrlNullDescriptionEnityDescriptionIsEmpty);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.mboundView2, descriptionEnityImageUrl, (android.graphics.drawable.Drawable) null);
            // The Spanned from StringUtils.fromHtml is applied even when the description is null.
            // The value passed is whatever fromHtml returns for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, descriptionEnityDescriptionFromHtml);
            // This flag is the negation of TextUtils.isEmpty. A description of "" or null gives
            // false, and "<b>x</b>" gives true.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvProductDescription, descriptionEnityDescriptionIsEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DescriptionEnity
        flag 1 (0x2L): null
    flag mapping end*/
}
