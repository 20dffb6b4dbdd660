/*
 * Fills a circular image and a text label from one ProductCategory. The image comes from
 * getImageUrl through bindImage with a profile placeholder, and the label comes from
 * getDisplayName. setCategory and invalidateAll only mark bits in mDirtyFlags and request a
 * rebind. executeBindings does the real work after taking a copy of the bits and clearing them
 * under the lock. A null category sends a null URL and null text to the views.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ItemProductCategoryCircleBindingImpl extends ItemProductCategoryCircleBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductCategoryCircleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are collected: slot 0 is the root LinearLayout, slot 1 the circle image view
        // and slot 2 the text view. The base constructor is given the image and text view in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProductCategoryCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvilix.shop.legacy.utilities.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its binding tag cleared after mapping, and the root is then tagged
        // with this binding by setRootTag.
        this.civCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // After this call the flags hold exactly 0x2, the bit that forces all views to bind on the
        // first pass.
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
        // Only id 7 is accepted. The method returns false for other ids and does not throw for
        // them.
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
            // Bit 0x1 marks the category as changed. The lock matches the one in executeBindings
            // and hasPendingBindings, so no update is lost between threads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // A rebind is requested after notifyPropertyChanged, so listeners hear of the change
        // before the views are refreshed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this returns false, so field callbacks never set a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // For example, flags of 0x3 become the local copy and the field drops to 0. A later
            // setCategory starts a new pass from 0x1.
            mDirtyFlags = 0;
        }
        java.lang.String categoryImageUrl = null;
        java.lang.String categoryDisplayName = null;
        com.telvilix.shop.data.response.ProductCategory category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are skipped for a null category, so the image URL and the name both
                // stay null and reach the adapters as null.
                if (category != null) {
                    // read category.imageUrl
                    categoryImageUrl = category.getImageUrl();
                    // read category.displayName
                    categoryDisplayName = category.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up on each pass and given to bindImage together
            // with the URL.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.civCategory, categoryImageUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(civCategory, R.drawable.ic_profile_placeholder));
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
