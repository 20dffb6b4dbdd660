/*
 * Connects the inflated product detail view tree to its binding fields and routes clicks on three
 * views and on the toolbar to one shared listener. The constructor maps the tree into 25 slots,
 * fills the base fields from them, creates three click callbacks and invalidates everything. The
 * pending work sits in the `mDirtyFlags` bitmask under `synchronized(this)`. Setters and
 * included-binding change callbacks set bits. `executeBindings` snapshots and clears the mask,
 * applies only the matching updates, then runs the included bindings. Each callback carries a
 * source id back into `_internalCallbackOnClick`, which reads the current listener at click time.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.BR;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ProductDetailActivityBindingImpl extends ProductDetailActivityBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit under which parent slot: slot 0 holds the toolbar (slot
     * 6) and no-internet section (slot 9), slot 1 holds the next-deal section (slot 7), and slot 2
     * holds the top review (slot 8).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays are parallel: layout tag name, target slot index and layout resource
        // id. Entry i of each describes the same include, so all three must change together.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_product_details", "layout_no_internet"},
            new int[] {6, 9},
            new int[] {com.telvilix.shop.R.layout.toolbar_product_details,
                com.telvilix.shop.R.layout.layout_no_internet});
        sIncludes.setIncludes(1, 
            new String[] {"layout_next_deal"},
            new int[] {7},
            new int[] {com.telvilix.shop.R.layout.layout_next_deal});
        sIncludes.setIncludes(2, 
            new String[] {"item_user_product_review"},
            new int[] {8},
            new int[] {com.telvilix.shop.R.layout.item_user_product_review});
        // Views with no binding tag are located by their resource id. Their slots are 10 to 24,
        // which together with slots 0 to 9 fill the 25-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvilix.shop.R.id.searchBackground, 10);
        sViewsWithIds.put(com.telvilix.shop.R.id.searchResults, 11);
        sViewsWithIds.put(com.telvilix.shop.R.id.abl_previous_deals, 12);
        sViewsWithIds.put(com.telvilix.shop.R.id.rv_previous_deals, 13);
        sViewsWithIds.put(com.telvilix.shop.R.id.nsv_root, 14);
        sViewsWithIds.put(com.telvilix.shop.R.id.fl_deal_container, 15);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_place_order_amount, 16);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_place_order_label, 17);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_deal_joined, 18);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_pay_later_msg, 19);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_out_of_stock, 20);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_alert, 21);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_incomplete_order_title, 22);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_incomplete_order_desc, 23);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_incomplete_order_cta, 24);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback9;

    public ProductDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the tree under `root` and fills a 25-element array using the tags,
        // the include table and the id table. The second constructor then reads that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProductDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four `onFieldChange` cases: 0 toolbar, 1 top review, 2 no-internet, 3
        // next deal. Each cast assumes the slot holds that view type, and the argument order must
        // follow the base constructor's parameter list.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (com.telvilix.shop.databinding.NextDealBinding) bindings[7]
            , (com.telvilix.shop.databinding.NoInternetDataBinding) bindings[9]
            , (com.telvilix.shop.databinding.ItemUserProductReviewBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvilix.shop.databinding.ToolbarProductDetailsBinding) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared on the views that were found by their binding tags, so their tag slot
        // no longer holds the mapping marker.
        this.cslTopReview.setTag(null);
        this.incompleteOrder.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.placeOrder.setTag(null);
        this.sellOnTelvilix.setTag(null);
        // Stores this binding on the root view, so a later `DataBindingUtil.getBinding` on the
        // same root returns this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.telvilix.shop.generated.callback.OnClickListener(this, 3);
        // The source id picks the branch in _internalCallbackOnClick. In executeBindings, 1 is
        // placeOrder, 2 is sellOnTelvilix and 3 is incompleteOrder.
        mCallback10 = new com.telvilix.shop.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        // Must run after the three callbacks exist, because the first `executeBindings` pass
        // attaches them under the 0x20 bit that `invalidateAll` sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. Nothing is lost,
                // because `executeBindings` tests 0x20 and 0x30 and both masks match 0x20. With
                // flags equal to 0x20, both the view listeners and the toolbar listener are
                // applied.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated as well, so its own full set of bindings runs when
        // this parent calls `executeBindingsOn`.
        toolbar.invalidateAll();
        layoutNextDeal.invalidateAll();
        layoutTopReview.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included bindings has unapplied work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNextDeal.hasPendingBindings()) {
            return true;
        }
        if (layoutTopReview.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: clickListener
        if (8 == variableId) {
            // An id other than 8 returns false, so the caller knows the variable was not handled.
            // A value of the wrong type throws `ClassCastException` at this cast.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x10 is set. In `executeBindings`, 0x10 & 0x30 is nonzero, so the toolbar
            // gets the new listener, while 0x10 & 0x20 is zero, so the three views keep their
            // callbacks. Those callbacks read `mClickListener` at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four included bindings, so each follows the same lifecycle as
        // this parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNextDeal.setLifecycleOwner(lifecycleOwner);
        layoutTopReview.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` follows the slot order given to the base constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvilix.shop.databinding.ToolbarProductDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopReview((com.telvilix.shop.databinding.ItemUserProductReviewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoInternet((com.telvilix.shop.databinding.NoInternetDataBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNextDeal((com.telvilix.shop.databinding.NextDealBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvilix.shop.databinding.ToolbarProductDetailsBinding Toolbar, int fieldId) {
        // Only a whole-object change (`BR._all`) counts. The bit makes `hasPendingBindings` report
        // true until the next pass clears it. `executeBindings` tests only 0x20 and 0x30, so the
        // bit drives no parent view update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopReview(com.telvilix.shop.databinding.ItemUserProductReviewBinding LayoutTopReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.telvilix.shop.databinding.NoInternetDataBinding LayoutNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNextDeal(com.telvilix.shop.databinding.NextDealBinding LayoutNextDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setter that runs during this pass
            // therefore sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x20L) != 0) {
            this.incompleteOrder.setOnClickListener(mCallback11);
            this.placeOrder.setOnClickListener(mCallback9);
            this.sellOnTelvilix.setOnClickListener(mCallback10);
        }
        // Fires on a new listener (0x10) or on full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setClickListener(clickListener);
        }
        // Included bindings run after the parent's own updates, within the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNextDeal);
        executeBindingsOn(layoutTopReview);
        executeBindingsOn(layoutNoInternet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the callback that received the click. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, the click is ignored.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutTopReview
        flag 2 (0x4L): layoutNoInternet
        flag 3 (0x8L): layoutNextDeal
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
