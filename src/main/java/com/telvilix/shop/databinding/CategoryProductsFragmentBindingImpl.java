/*
 * Binds the category-products layout to its views and keeps one variable, the product count, in
 * step with a count label. The static tables give each layout view a fixed slot in the array that
 * mapBindings fills, and the constructor hands those slots to the parent class, including one
 * nested load-more binding. Setters and child changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose bits were set. The nested load-more binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

public class CategoryProductsFragmentBindingImpl extends CategoryProductsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the 14 passed to mapBindings; the view in slot 1 hosts one
        // included layout, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_feed_load_more"},
            new int[] {3},
            new int[] {R.layout.item_feed_load_more});
        // Views found by id go to slots 4 to 13. Slots 0 to 2 hold the root, the inner
        // LinearLayout and the count TextView, which the constructor later clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
        sViewsWithIds.put(R.id.rv_products, 6);
        sViewsWithIds.put(R.id.layoutContainer, 7);
        sViewsWithIds.put(R.id.productCollectionBox, 8);
        sViewsWithIds.put(R.id.productCollection, 9);
        sViewsWithIds.put(R.id.searchCategoriesBox, 10);
        sViewsWithIds.put(R.id.searchCategories, 11);
        sViewsWithIds.put(R.id.tvViewAllCategories, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public CategoryProductsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the next constructor
        // casts by index, so the slot tables above and those casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CategoryProductsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the load-more binding, which is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (FeedLoadMoreBinding) bindings[3]
            , (RecyclerView) bindings[9]
            , (FrameLayout) bindings[8]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the label even if
        // setProductCount is never called; a null count then unboxes to 0 and hides the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x4 falls inside the 0x6
                // mask that executeBindings tests, so the label is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views refresh on the next pass.
        loadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (loadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; the same id is passed to notifyPropertyChanged in the setter.
        if (40 == variableId) {
            setProductCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCount(@Nullable Integer ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first, then requestRebind schedules executeBindings instead of
        // running it here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMore((FeedLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMore(FeedLoadMoreBinding LoadMore, int fieldId) {
        // Only field id 0 marks this binding dirty. Its bit 0x1 lies outside the 0x6 mask, so a
        // child change alone leaves tvCount as it is and only reaches executeBindingsOn(loadMore).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer productCount = mProductCount;
        java.lang.String productCountText = null;
        boolean hasProducts = false;

        // 0x6 covers a count change (0x2) or a full invalidate (0x4). For example,
        // setProductCount(5) sets 0x2, so the text is built with 5 as its single argument and
        // hasProducts is true.
        if ((dirtyFlags & 0x6L) != 0) {
                productCountText = com.telvilix.shop.legacy.utilities.StringUtils.getString(tvCount.getResources().getString(R.string.product_count), new Object[] {productCount});
                // A null count unboxes to 0, so null, zero or a negative count all hide the label.
                hasProducts = ViewDataBinding.safeUnbox(productCount) > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, productCountText);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvCount, hasProducts);
        }
        // The child runs on every pass whatever the flags are, after this layout's own views.
        executeBindingsOn(loadMore);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMore
        flag 1 (0x2L): productCount
        flag 2 (0x4L): null
    flag mapping end*/
}
