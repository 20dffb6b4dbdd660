/*
 * Binds the recently viewed products screen: a RelativeLayout root holding an included heading
 * strip, a swipe refresh layout, a progress bar and the recycler view. mapBindings fills five
 * slots: the included part_shop_heading binding at 2, srlRecent and progress by id at 3 and 4, and
 * the root and recycler by tag at 0 and 1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to incTitleStrip. A full rebind (bit 0x2) sets the heading text
 * and the recycler's divider height, then lets the heading run its own pending bindings.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RecentProductsFragmentBindingImpl extends RecentProductsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits inside container slot 0 (the root), and its binding object is stored in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"part_shop_heading"}, new int[]{2}, new int[]{R.layout.part_shop_heading});
        sViewsWithIds.put(R.id.srlRecent, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RecentProductsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecentProductsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 makes the included binding observed local field 0, so its changes
        // reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.telvilix.shop.databinding.PartShopHeading) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecentItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included heading, so it is rebound as well.
        incTitleStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included heading counts as pending for this binding.
        if (incTitleStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included heading uses the same lifecycle owner as this binding.
        incTitleStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitleStrip((com.telvilix.shop.databinding.PartShopHeading) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitleStrip(com.telvilix.shop.databinding.PartShopHeading IncTitleStrip, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Reads the string from the root's resources and passes it through
                // StringUtils.getString with an empty argument array before setting it as the
                // heading.
                this.incTitleStrip.setHeading(com.telvilix.shop.legacy.utilities.StringUtils.getString(getRoot().getResources().getString(R.string.recently_viewed_products), new Object[0]));
                // getDimension returns the dimension in pixels as a float, which is passed to
                // setDividerHeight.
                com.telvilix.shop.util.ext.DataBindingAdapterKt.setDividerHeight(this.rvRecentItems, this.rvRecentItems.getResources().getDimension(R.dimen.dp_12));
        }
        // Runs on every pass regardless of this binding's flags and after the heading was set
        // above, so the new heading is applied in the same pass.
        executeBindingsOn(this.incTitleStrip);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitleStrip
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
