/*
 * A concrete binding for item_all_category1 with no variables or expressions, so binding just
 * clears a dirty flag. Every child view is found by id into slots 1 to 5, with the root CardView
 * at index 0, for 6 slots in all. The constructor clears the root's tag, registers the binding on
 * the root and marks it dirty. executeBindings then resets the flag without writing to any view.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView;

import androidx.databinding.DataBindingComponent;

public class AllCategoryItemBinding1Impl extends AllCategoryItemBinding1  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indices match the constructor's casts: icon 1, name 2, arrow 3, divider 4, list 5.
        // Changing one index means changing the matching cast as well.
        sViewsWithIds.put(R.id.ivCategoryIcon, 1);
        sViewsWithIds.put(R.id.tvCategoryName, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rvCategoryList, 5);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll and a later executeBindings have run.
     */
    public long mDirtyFlags = -1L;

    public AllCategoryItemBinding1Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AllCategoryItemBinding1Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (RoundedCornersImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root CardView is left out of the id map because mapBindings places it at index 0.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark that a rebind was requested.
                mDirtyFlags = 1L;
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
        // No id is checked, so this reports success for any variable while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset, since there are no bound values to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
