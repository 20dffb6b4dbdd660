/*
 * Shows a category's display name in a single text view. setCategory stores the object, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the lock. When either bit is set it reads getDisplayName and passes it to setText, so
 * a null category gives null text.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemProductCategoryBindingImpl extends ItemProductCategoryBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemProductCategoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has two slots: slot 0 is the root FrameLayout and slot 1 is the text view
        // passed to the base constructor. With null include and id tables, only tagged views are
        // gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.categoryText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flags at 0x2 forces one full bind after construction, even before
        // setCategory is called.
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
        // Id 7 matches the notifyPropertyChanged(7) call in setCategory. The cast throws
        // ClassCastException if the caller passes an object of the wrong type.
        if (7 == variableId) {
            setCategory((com.telvilix.shop.legacy.model.commerce.RelevantProductCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable com.telvilix.shop.legacy.model.commerce.RelevantProductCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Setting only 0x1 keeps any pending 0x2. With both bits the flags are 0x3, which
            // still gives one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means hasPendingBindings returns false right after this
            // point, until a setter or invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
        com.telvilix.shop.legacy.model.commerce.RelevantProductCategory category = mCategory;
        java.lang.String categoryCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves categoryCategoryName null. The text is then set to null
                // instead of keeping the old name.
                if (category != null) {
                    // read category.displayName
                    categoryCategoryName = category.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on both 0x1 and 0x2. For example, with flags 0x2 after construction and no
            // category, the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
