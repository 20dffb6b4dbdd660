/*
 * Binds a search screen whose root holds a no-internet include and a container with two copies of
 * a shop-heading include, plus a scroll view, a progress bar and two recycler views. The static
 * tables tell mapBindings which slot of a nine-element bindings array each included binding and
 * id-tagged view lands in, and the constructor casts those slots into the base fields and the two
 * heading fields. invalidateAll sets the local dirty bit and forwards to all three child bindings.
 * executeBindings then writes both heading strings after a full invalidation and flushes each
 * child.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.StringUtils;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MallSearchFragmentBindingImpl extends MallSearchFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 says the layout_no_internet include inside the root (slot 0) is stored in slot
        // 4. Index 1 says the two part_shop_heading includes inside the container (slot 1) go to
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_no_internet"}, new int[]{4}, new int[]{R.layout.layout_no_internet});
        sIncludes.setIncludes(1, new String[]{"part_shop_heading", "part_shop_heading"},
                new int[]{2, 3}, new int[]{R.layout.part_shop_heading, R.layout.part_shop_heading});
        // Views that carry ids but no expressions; each value is the view's slot. For example,
        // rvCategoryList lands in bindings[6] and becomes the first RecyclerView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvRoot, 5);
        sViewsWithIds.put(R.id.rvCategoryList, 6);
        sViewsWithIds.put(R.id.rvCollectionList, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * Holds the heading binding from slot 2, and mboundView11 the one from slot 3, so the field
     * names do not follow slot numbers.
     */
    public final PartShopHeading mboundView1;
    public final PartShopHeading mboundView11;

    public MallSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the bindings array, so every slot used in the tables (highest is 8)
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MallSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matched by the single case handled in
        // onFieldChange. The casts must follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvilix.shop.databinding.NoInternetDataBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.layoutContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvilix.shop.databinding.PartShopHeading) bindings[2];
        // Registers the child as contained, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.telvilix.shop.databinding.PartShopHeading) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Must run after all fields are set, because it dereferences the three child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing it, so any pending 0x1 bit is replaced by
                // the 0x2 bit that drives the heading text.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        // Children are invalidated too, so their own bindings rerun on the next pass.
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are read here, so any value passed is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each child the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.telvilix.shop.databinding.NoInternetDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(NoInternetDataBinding LayoutNoInternet, int fieldId) {
        // Field id 0 is the catch-all 'every property changed' id. Setting bit 0x1 and returning
        // true makes the framework request a rebind.
        switch (fieldId) {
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
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Headings are written only when bit 0x2 is set. After invalidateAll the mask is 0x2 and
        // both setHeading calls run. After a no-internet change the mask is 0x1, 0x1 & 0x2 = 0,
        // and the headings are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // The empty array passes no format arguments along with the resolved string.
            mboundView1.setHeading(StringUtils.getString(getRoot().getResources().getString(R.string.relevant_categories_for_you), new Object[]{}));
            mboundView11.setHeading(StringUtils.getString(getRoot().getResources().getString(R.string.more_relevant_categories_for_you), new Object[]{}));
        }
        // Children run on every pass regardless of local bits, so their own pending changes are
        // flushed.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
