/*
 * Binds a product-detail layout to a buyer count, a rating and a click listener, and hosts
 * thirteen included sub-bindings. The constructor maps the inflated view tree into a 56-slot
 * array, hands the slots to the superclass and registers the includes. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, updates only the views whose bits are set, and runs every included binding.
 * Clicks on three views go through numbered callbacks that all forward to the listener in
 * mClickListener.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.utilities.StringUtils;

/**
 * Implements the callback Listener interface so the three OnClickListener instances built in the
 * constructor can route clicks back into _internalCallbackOnClick with their source id.
 */
public class ProductDataBindingImpl extends ProductDataBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots of the bindings array hold included layouts and which layout resource
     * each one inflates; mapBindings consults it while walking the view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 26 to 55 for views that are looked up only by id, so
     * mapBindings can place them in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 56 matches the slot count passed to mapBindings, covering slots 0 to 55
        // that the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The first argument is the slot of the parent view. Slot 0, the root LinearLayout,
        // directly contains three includes, stored at slots 13, 24 and 25 in the same order as the
        // names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fcfs_ribbon", "layout_share_deal", "layout_product_share_whatsapp"},
            new int[] {13, 24, 25},
            new int[] {com.telvilix.shop.R.layout.layout_fcfs_ribbon,
                com.telvilix.shop.R.layout.layout_share_deal, com.telvilix.shop.R.layout.layout_product_share_whatsapp});
        // Slot 1 hosts six includes at slots 15, 16 and 18 to 21. Slot 17 is skipped here because
        // it belongs to the header included under slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pdp_other_products", "layout_money_back", "layout_pdp_delivery_features", "layout_deal_price_breakup", "layout_review_box", "item_product_group"},
            new int[] {15, 16, 18, 19, 20, 21},
            new int[] {com.telvilix.shop.R.layout.layout_pdp_other_products,
                com.telvilix.shop.R.layout.layout_money_back, com.telvilix.shop.R.layout.layout_pdp_delivery_features, com.telvilix.shop.R.layout.layout_deal_price_breakup,
                com.telvilix.shop.R.layout.layout_review_box, com.telvilix.shop.R.layout.item_product_group});
        sIncludes.setIncludes(3, 
            new String[] {"layout_product_pricing_details_pdp"},
            new int[] {14},
            new int[] {com.telvilix.shop.R.layout.layout_product_pricing_details_pdp});
        // Slots 10, 11 and 12 each contain one copy of the same header layout, which lands at
        // slots 17, 22 and 23. Three separate PinkHeaderBinding objects result, each with its own
        // titles.
        sIncludes.setIncludes(10, 
            new String[] {"layout_pink_header"},
            new int[] {17},
            new int[] {com.telvilix.shop.R.layout.layout_pink_header});
        sIncludes.setIncludes(11, 
            new String[] {"layout_pink_header"},
            new int[] {22},
            new int[] {com.telvilix.shop.R.layout.layout_pink_header});
        sIncludes.setIncludes(12, 
            new String[] {"layout_pink_header"},
            new int[] {23},
            new int[] {com.telvilix.shop.R.layout.layout_pink_header});
        // Every id listed below must exist in the inflated layout for the slot to be filled; slots
        // whose views are not found stay null in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvilix.shop.R.id.fl_seller_commission, 26);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_seller_commission_message, 27);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_seller_commission, 28);
        sViewsWithIds.put(com.telvilix.shop.R.id.sliderBox, 29);
        sViewsWithIds.put(com.telvilix.shop.R.id.vp_images, 30);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_image_left, 31);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_image_right, 32);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_live_ordered, 33);
        sViewsWithIds.put(com.telvilix.shop.R.id.iv_live_ordered, 34);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_live_ordered, 35);
        sViewsWithIds.put(com.telvilix.shop.R.id.thumbnailBox, 36);
        sViewsWithIds.put(com.telvilix.shop.R.id.thumbnailList, 37);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_out_of_stock_message, 38);
        sViewsWithIds.put(com.telvilix.shop.R.id.tvProductName, 39);
        sViewsWithIds.put(com.telvilix.shop.R.id.tvCheckAllReviews, 40);
        sViewsWithIds.put(com.telvilix.shop.R.id.llAttributes, 41);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_size, 42);
        sViewsWithIds.put(com.telvilix.shop.R.id.spinner_size, 43);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_quantity, 44);
        sViewsWithIds.put(com.telvilix.shop.R.id.spinner_quantity, 45);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_select_size_error, 46);
        sViewsWithIds.put(com.telvilix.shop.R.id.layoutDescription, 47);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_product_description, 48);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_product_description_full, 49);
        sViewsWithIds.put(com.telvilix.shop.R.id.rvDescriptions, 50);
        sViewsWithIds.put(com.telvilix.shop.R.id.overlayDescription, 51);
        sViewsWithIds.put(com.telvilix.shop.R.id.seeFullProductDetails, 52);
        sViewsWithIds.put(com.telvilix.shop.R.id.rv_categories, 53);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_view_all_categories, 54);
        sViewsWithIds.put(com.telvilix.shop.R.id.recentlyViewed, 55);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Despite its name, this field is filled from slot 16, the money-back include, not slot 1.
     */
    @NonNull
    public final com.telvilix.shop.databinding.LayoutMoneyBackBinding mboundView1;
    @Nullable
    public final com.telvilix.shop.databinding.PinkHeaderBinding mboundView11;
    @Nullable
    public final com.telvilix.shop.databinding.PinkHeaderBinding mboundView12;
    @Nullable
    public final android.widget.LinearLayout mboundView3;
    // listener
    public final android.view.View.OnClickListener mCallback6;
    // listener
    public final android.view.View.OnClickListener mCallback8;
    // listener
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Inflation entry point: mapBindings walks the root and returns the populated slot array that
     * the second constructor unpacks.
     */
    public ProductDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    public ProductDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding observes, matching cases 0 to 9 in
        // onFieldChange. The casts must follow the parameter order of ProductDataBinding's
        // constructor, so reordering them would put views into the wrong fields.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (com.telvilix.shop.databinding.PinkHeaderBinding) bindings[17]
            , (com.telvilix.shop.databinding.LayoutDealPriceBreakupBinding) bindings[19]
            , (com.telvilix.shop.databinding.PdpDeliveryFeaturesBinding) bindings[18]
            , (com.telvilix.shop.databinding.ItemProductGroupBinding) bindings[21]
            , (com.telvilix.shop.databinding.ReviewBoxBinding) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.telvilix.shop.databinding.FcfsRibbonBinding) bindings[13]
            , (com.telvilix.shop.databinding.PdpOtherProductsBinding) bindings[15]
            , (com.telvilix.shop.databinding.PdpProductPriceBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.telvilix.shop.databinding.ProductShareWhatsappBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.telvilix.shop.databinding.ShareDealBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.telvilix.shop.util.widget.UserViewPager) bindings[30]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // view tags free for other uses.
        this.clickToZoom.setTag(null);
        this.dividerRating.setTag(null);
        this.ivRatingArrow.setTag(null);
        this.llDealContent.setTag(null);
        this.mainDescriptionBox.setTag(null);
        // The root slot 0 is kept in its own field because it is not among the views passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvilix.shop.databinding.LayoutMoneyBackBinding) bindings[16];
        // Registers the include as a child of this binding, so its changes and lifecycle stay tied
        // to this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.telvilix.shop.databinding.PinkHeaderBinding) bindings[22];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telvilix.shop.databinding.PinkHeaderBinding) bindings[23];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingAndBuyerInfo.setTag(null);
        this.recentlyViewedBox.setTag(null);
        this.searchCategories.setTag(null);
        this.shareLayout.setTag(null);
        this.tvBuyerCount.setTag(null);
        this.tvRating.setTag(null);
        // Marks the root view so the binding can later be recovered from it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.telvilix.shop.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.telvilix.shop.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll then narrows it to
        // the invalidate-all bit, so the first executeBindings runs every branch, including the
        // one-time listener and header setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 15 is set, not every bit. executeBindings tests each of its masks against
        // 0x8000, so this single bit forces all sections to run.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated too, so a full refresh reaches into the nested layouts and
        // not just this binding's own views.
        layoutFcfsRibbon.invalidateAll();
        layoutProductPricingDetailsPdp.invalidateAll();
        layoutPdpOtherProducts.invalidateAll();
        mboundView1.invalidateAll();
        incDescriptionHeader.invalidateAll();
        incLayoutPdpDeliveryFeatures.invalidateAll();
        incLayoutDealPriceBreakup.invalidateAll();
        incLayoutReviewBox.invalidateAll();
        incLayoutProductGroup.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        shareDealLayout.invalidateAll();
        productShareWhatsapp.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Passes the same owner down to every include, so LiveData observed inside them follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFcfsRibbon.setLifecycleOwner(lifecycleOwner);
        layoutProductPricingDetailsPdp.setLifecycleOwner(lifecycleOwner);
        layoutPdpOtherProducts.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        incDescriptionHeader.setLifecycleOwner(lifecycleOwner);
        incLayoutPdpDeliveryFeatures.setLifecycleOwner(lifecycleOwner);
        incLayoutDealPriceBreakup.setLifecycleOwner(lifecycleOwner);
        incLayoutReviewBox.setLifecycleOwner(lifecycleOwner);
        incLayoutProductGroup.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        shareDealLayout.setLifecycleOwner(lifecycleOwner);
        productShareWhatsapp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports whether a rebind is still due, either here or in any include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use, so a flag being set concurrently is not
            // missed. The includes are then asked one by one, and the first true returns at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFcfsRibbon.hasPendingBindings()) {
            return true;
        }
        if (layoutProductPricingDetailsPdp.hasPendingBindings()) {
            return true;
        }
        if (layoutPdpOtherProducts.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (incDescriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (incLayoutPdpDeliveryFeatures.hasPendingBindings()) {
            return true;
        }
        if (incLayoutDealPriceBreakup.hasPendingBindings()) {
            return true;
        }
        if (incLayoutReviewBox.hasPendingBindings()) {
            return true;
        }
        if (incLayoutProductGroup.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (shareDealLayout.hasPendingBindings()) {
            return true;
        }
        if (productShareWhatsapp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare, so callers can tell whether the variable applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 43 reach setters that only store the value; they set no dirty bit and trigger
        // no rebind.
        if (25 == variableId) {
            setLiveDeal((CurrentDeal) variable);
        }
        else if (6 == variableId) {
            // The Integer is unboxed into setBuyerCountEntity's int parameter, so passing null for
            // id 6 throws NullPointerException.
            setBuyerCountEntity((Integer) variable);
        }
        else if (43 == variableId) {
            setReplyCount((Integer) variable);
        }
        else if (42 == variableId) {
            // The cast unboxes a Float, so the value must be a non-null Float; null throws
            // NullPointerException and another boxed type throws ClassCastException.
            setRatingEntity((float) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveDeal(@Nullable CurrentDeal LiveDeal) {
        this.mLiveDeal = LiveDeal;
    }
    /**
     * Setting the buyer count marks bit 11 (0x800). For example, setBuyerCountEntity(3) makes the
     * next executeBindings match mask 0x8800 and refresh the buyer text and visibilities, but not
     * the click listeners, which need bit 15.
     */
    @Override
    public void setBuyerCountEntity(int BuyerCountEntity) {
        this.mBuyerCountEntity = BuyerCountEntity;
        synchronized(this) {
            // The flag is ORed in under the lock so it cannot be lost while executeBindings swaps
            // the flags out.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of property 6 and then asks for a rebind; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
    }
    /**
     * Marks bit 13 (0x2000), which executeBindings tests with mask 0xa000 to refresh the rating
     * text, the rating row visibility and the review box.
     */
    @Override
    public void setRatingEntity(float RatingEntity) {
        this.mRatingEntity = RatingEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Marks bit 14 (0x4000), which only the 0xc000 section uses, to hand the listener to the
     * recently-viewed header. The three click callbacks read mClickListener directly at click
     * time, so they pick up a new listener without a rebind.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when an observed include reports a change. localFieldId picks the include and fixes
     * which of bits 0 to 9 gets set; the return value tells the caller whether the change was
     * accepted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFcfsRibbon((com.telvilix.shop.databinding.FcfsRibbonBinding) object, fieldId);
            case 1 :
                return onChangeIncDescriptionHeader((com.telvilix.shop.databinding.PinkHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProductPricingDetailsPdp((com.telvilix.shop.databinding.PdpProductPriceBinding) object, fieldId);
            case 3 :
                return onChangeProductShareWhatsapp((com.telvilix.shop.databinding.ProductShareWhatsappBinding) object, fieldId);
            case 4 :
                return onChangeIncLayoutProductGroup((com.telvilix.shop.databinding.ItemProductGroupBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPdpOtherProducts((com.telvilix.shop.databinding.PdpOtherProductsBinding) object, fieldId);
            case 6 :
                return onChangeIncLayoutReviewBox((com.telvilix.shop.databinding.ReviewBoxBinding) object, fieldId);
            case 7 :
                return onChangeIncLayoutDealPriceBreakup((com.telvilix.shop.databinding.LayoutDealPriceBreakupBinding) object, fieldId);
            case 8 :
                return onChangeShareDealLayout((com.telvilix.shop.databinding.ShareDealBinding) object, fieldId);
            case 9 :
                return onChangeIncLayoutPdpDeliveryFeatures((com.telvilix.shop.databinding.PdpDeliveryFeaturesBinding) object, fieldId);
        }
        // Ids outside 0 to 9 are ignored and report no change.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the ribbon include sets bit 0. Any other field id is
     * declined and returns false.
     */
    private boolean onChangeLayoutFcfsRibbon(com.telvilix.shop.databinding.FcfsRibbonBinding LayoutFcfsRibbon, int fieldId) {
        // The same pattern repeats for each include below, each with its own bit from 0x2 to
        // 0x200. executeBindings never tests bits 0 to 9, because it rebinds every include
        // unconditionally at the end of each pass.
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncDescriptionHeader(com.telvilix.shop.databinding.PinkHeaderBinding IncDescriptionHeader, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductPricingDetailsPdp(com.telvilix.shop.databinding.PdpProductPriceBinding LayoutProductPricingDetailsPdp, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductShareWhatsapp(com.telvilix.shop.databinding.ProductShareWhatsappBinding ProductShareWhatsapp, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLayoutProductGroup(com.telvilix.shop.databinding.ItemProductGroupBinding IncLayoutProductGroup, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPdpOtherProducts(com.telvilix.shop.databinding.PdpOtherProductsBinding LayoutPdpOtherProducts, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLayoutReviewBox(com.telvilix.shop.databinding.ReviewBoxBinding IncLayoutReviewBox, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLayoutDealPriceBreakup(com.telvilix.shop.databinding.LayoutDealPriceBreakupBinding IncLayoutDealPriceBreakup, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareDealLayout(com.telvilix.shop.databinding.ShareDealBinding ShareDealLayout, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLayoutPdpDeliveryFeatures(com.telvilix.shop.databinding.PdpDeliveryFeaturesBinding IncLayoutPdpDeliveryFeatures, int fieldId) {
        if (fieldId == com.telvilix.shop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It swaps out the flags, derives display values from
     * the fields, writes only the sections whose mask bits are set, then rebinds all includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        int buyerCountEntity = mBuyerCountEntity;
        float ratingEntity = mRatingEntity;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String incLayoutReviewBoxTvBuyerCountAndroidStringXBuyersBuyerCountEntity = null;
        boolean ratingEntityGreaterThanFloat0 = false;
        java.lang.String ratingEntityString = null;
        boolean incLayoutReviewBoxIvRatingArrowAndRootAndroidBooleanFalseAndAndroidBooleanTrue = false;
        boolean buyerCountEntityGreaterThan0 = false;

        // Mask 0x8800 is bit 15 or bit 11, so the buyer values are computed on a full refresh or
        // after setBuyerCountEntity. For a count of 0, buyerCountEntityGreaterThan0 is false, and
        // the divider, arrow and buyer text are later hidden.
        if ((dirtyFlags & 0x8800L) != 0) {
            // read tvBuyerCount.getResources().getString(R.string.x_buyers)

            incLayoutReviewBoxTvBuyerCountAndroidStringXBuyersBuyerCountEntity = tvBuyerCount.getResources().getString(R.string.x_buyers);
            // read buyerCountEntity > 0
            buyerCountEntityGreaterThan0 = (buyerCountEntity) > (0);


            // read StringUtils.getString(tvBuyerCount.getResources().getString(R.string.x_buyers), buyerCountEntity)
            incLayoutReviewBoxTvBuyerCountAndroidStringXBuyersBuyerCountEntity = StringUtils.getString(incLayoutReviewBoxTvBuyerCountAndroidStringXBuyersBuyerCountEntity, new Object[] {buyerCountEntity});

            // read (buyerCountEntity) > (0) ? true : false
            incLayoutReviewBoxIvRatingArrowAndRootAndroidBooleanFalseAndAndroidBooleanTrue = ((buyerCountEntity) > (0)) ? true : false;
        }
        // Mask 0xa000 is bit 15 or bit 13. A rating of 4.5f gives the text "4.5" from
        // String.valueOf and a visible rating row; 0f or a negative value hides that row.
        if ((dirtyFlags & 0xa000L) != 0) {

            // read ratingEntity > 0
            ratingEntityGreaterThanFloat0 = (ratingEntity) > (0f);
            // read String.valueOf(ratingEntity)
            ratingEntityString = java.lang.String.valueOf(ratingEntity);


            // read (ratingEntity) > (0f) ? true : false
            ratingEntityGreaterThanFloat0 = ((ratingEntity) > (0f)) ? true : false;
        }
        // Only the full-refresh bit enters here, so the three click wirings and the constant
        // header texts are set once per invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.clickToZoom.setOnClickListener(mCallback6);
            // The header texts come from fixed string resources, passed through
            // StringUtils.getString with an empty argument array.
            this.incDescriptionHeader.setSubTitleEntity(com.telvilix.shop.legacy.utilities.StringUtils.getString(getRoot().getResources().getString(com.telvilix.shop.R.string.product_details), new Object[0]));
            this.mboundView11.setSubTitleEntity(com.telvilix.shop.legacy.utilities.StringUtils.getString(getRoot().getResources().getString(com.telvilix.shop.R.string.check_relevant_categories_for_you), new Object[0]));
            this.mboundView11.setTitleEntity(com.telvilix.shop.legacy.utilities.StringUtils.getString(getRoot().getResources().getString(com.telvilix.shop.R.string.pdp_category_card_title), new Object[0]));
            this.mboundView12.setSubTitleEntity(com.telvilix.shop.legacy.utilities.StringUtils.getString(getRoot().getResources().getString(com.telvilix.shop.R.string.your_recently_viewed), new Object[0]));
            this.ratingAndBuyerInfo.setOnClickListener(mCallback7);
            this.shareLayout.setOnClickListener(mCallback8);
        }
        // Uses the values computed under the same mask above; when bit 11 and bit 15 are both
        // clear, those locals keep their defaults and must not be written.
        if ((dirtyFlags & 0x8800L) != 0) {

            // The same greater-than-zero test drives the divider, the arrow and the buyer-count
            // text, so all three show or hide together.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.dividerRating, buyerCountEntityGreaterThan0);
            // The buyer count is also pushed into the review-box include, which binds it in
            // executeBindingsOn below.
            this.incLayoutReviewBox.setBuyerCountEntity(buyerCountEntity);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ivRatingArrow, incLayoutReviewBoxIvRatingArrowAndRootAndroidBooleanFalseAndAndroidBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerCount, incLayoutReviewBoxTvBuyerCountAndroidStringXBuyersBuyerCountEntity);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvBuyerCount, buyerCountEntityGreaterThan0);
        }
        // Writes the rating to the review-box include, the row visibility and the rating text, all
        // from the same snapshot of mRatingEntity.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.incLayoutReviewBox.setRatingEntity(ratingEntity);
            // Hiding ratingAndBuyerInfo for a zero rating also hides its click target, the view
            // that carries callback id 2.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ratingAndBuyerInfo, ratingEntityGreaterThanFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingEntityString);
        }
        // Mask 0xc000 is bit 15 or bit 14, so the recently-viewed header gets the listener on a
        // full refresh or after setClickListener.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView12.setListenerEntity(clickListener);
        }
        // Runs each include's pending bindings after this layout's own writes, so values just set
        // on the includes, such as the header titles and the review-box counts, appear in the same
        // pass.
        executeBindingsOn(layoutFcfsRibbon);
        executeBindingsOn(layoutProductPricingDetailsPdp);
        executeBindingsOn(layoutPdpOtherProducts);
        executeBindingsOn(mboundView1);
        executeBindingsOn(incDescriptionHeader);
        executeBindingsOn(incLayoutPdpDeliveryFeatures);
        executeBindingsOn(incLayoutDealPriceBreakup);
        executeBindingsOn(incLayoutReviewBox);
        executeBindingsOn(incLayoutProductGroup);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(shareDealLayout);
        executeBindingsOn(productShareWhatsapp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click from one of the three callbacks to mClickListener, passing the clicked
        // view through. The listener must tell the sources apart by that view, since every case
        // calls the same onClick.
        boolean listenerNotNull;
        switch(sourceId) {
            // Id 2 comes from ratingAndBuyerInfo. The listener is copied to a local so the null
            // check and the call see the same object even if setClickListener runs between them.
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                listenerNotNull = (clickListener) != (null);


                // With no listener set, the click is silently ignored.
                if (listenerNotNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from clickToZoom and follows the same null-guarded forward.
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                listenerNotNull = (clickListener) != (null);


                if (listenerNotNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from shareLayout. Ids outside 1 to 3 match no case and do nothing.
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                listenerNotNull = (clickListener) != (null);


                if (listenerNotNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFcfsRibbon
        flag 1 (0x2L): incDescriptionHeader
        flag 2 (0x4L): layoutProductPricingDetailsPdp
        flag 3 (0x8L): productShareWhatsapp
        flag 4 (0x10L): incLayoutProductGroup
        flag 5 (0x20L): layoutPdpOtherProducts
        flag 6 (0x40L): incLayoutReviewBox
        flag 7 (0x80L): incLayoutDealPriceBreakup
        flag 8 (0x100L): shareDealLayout
        flag 9 (0x200L): incLayoutPdpDeliveryFeatures
        flag 11 (0x800L): buyerCountEntity
        flag 13 (0x2000L): ratingEntity
        flag 14 (0x4000L): clickListener
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
