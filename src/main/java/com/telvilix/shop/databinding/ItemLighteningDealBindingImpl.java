/*
 * Fills the lightning-deal item views from an order, a product and a deal, and rebinds only the
 * views whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads all
 * three variables, computes the display values for each dirty group and writes them to the views.
 * Bit 0x8 is set only by invalidateAll, and every group mask includes it, so a full invalidation
 * refreshes every view and also sets the fixed texts that no variable affects. The constructor
 * ends with invalidateAll, so the first pass fills the whole layout.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.model.commerce.OrderDetails;
import com.telvilix.shop.legacy.model.commerce.ProductData;
import com.telvilix.shop.util.CommerceUtils;
import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLighteningDealBindingImpl extends ItemLighteningDealBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions; the map gives each one a fixed slot, 18
        // to 25, in the bindings array after the expression-bound views at 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_top, 18);
        sViewsWithIds.put(R.id.layoutTimer, 19);
        sViewsWithIds.put(R.id.tv_deal_end, 20);
        sViewsWithIds.put(R.id.deal_timer, 21);
        sViewsWithIds.put(R.id.txtDivider, 22);
        sViewsWithIds.put(R.id.txtPeopleWatching, 23);
        sViewsWithIds.put(R.id.cv_bottom, 24);
        sViewsWithIds.put(R.id.tv_stock_left, 25);
    }
    /**
     * Views bound by expressions but without ids, reachable only through these fields; mboundView0
     * is the layout root at slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemLighteningDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 26 slots, one for each bound
        // or id-bearing view, which the next constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemLighteningDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match those mapBindings used: for example slot 18 is csl_top from
        // sViewsWithIds, and slot 2 is the product image view bound by an expression.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.telvilix.shop.util.widget.TimerTextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, so the
        // views' tags are free for other code.
        this.ivCoin.setTag(null);
        this.ivProductImage.setTag(null);
        this.llIncompleteOrder.setTag(null);
        this.llSaveAmount.setTag(null);
        this.llSubText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCheckDeal.setTag(null);
        this.tvDealType.setTag(null);
        this.tvProductMrp.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvSaveCoins.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are covered anyway, because
                // every group mask checked in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used when setters write the flags, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter; for example id 41 reaches
        // setProductDetails, and a value of the wrong type fails in the cast.
        if (34 == variableId) {
            setOrderDetails((com.telvilix.shop.legacy.model.commerce.OrderDetails) variable);
        }
        else if (41 == variableId) {
            setProductDetails((com.telvilix.shop.legacy.model.commerce.ProductData) variable);
        }
        else if (12 == variableId) {
            setDealDetails((com.telvilix.shop.legacy.model.commerce.CurrentDeal) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetails OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            // Sets flag 0x1, which makes the 0x9 blocks in executeBindings recompute the
            // incomplete-order views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the property with id 34 changed.
        notifyPropertyChanged(34);
        // The rebind is scheduled, not run here; several setters called in a row therefore share
        // one binding pass.
        super.requestRebind();
    }

    @Override
    public void setProductDetails(@Nullable ProductData ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            // Flag 0x2 selects the 0xa blocks, the product-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setDealDetails(@Nullable CurrentDeal DealDetails) {
        this.mDealDetails = DealDetails;
        synchronized(this) {
            // Flag 0x4 selects the 0xc blocks, the deal name and cash-on-delivery line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor passes a local field count of 0, so no observable
        // field is registered and no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // marks a fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every display value starts at a default so a view group whose flag is clear, or whose
        // variable is null, still has a defined value.
        java.lang.String commerceUtilsGetDealBannerIncompleteOrderCtaText = null;
        boolean orderDetailsIsInCompleteOrder = false;
        boolean orderDetailsIsNotInCompleteOrder = false;
        java.lang.String productDetailsGetProductImageUrl = null;
        int productDetailsGetMaxGoldCoins = 0;
        long productDetailsGetMrp = 0;
        java.lang.String productDetailsGetName = null;
        boolean productDetailsHasFreeShipping = false;
        boolean productDetailsHasEasyReturns = false;
        long productDetailsGetFinalPrice = 0;
        long productDetailsGetAmountSavedOnOrder = 0;
        boolean productDetailsGetMrpGtProductDetailsGetFinalPrice = false;
        boolean productDetailsAmountSavedOnOrderGtZero = false;
        boolean commerceUtilsGetUsableGoldCoinsGtZero = false;
        java.lang.String commerceUtilsGetRupeeTextProductDetailsGetMrp = null;
        java.lang.String commerceUtilsGetRupeeTextProductDetailsGetFinalPrice = null;
        java.lang.String tvSaveCoinsGoldCoinDiscountText = null;
        java.lang.String mboundView16StepAwayText = null;
        java.lang.String mboundView9SaveText = null;
        java.lang.String dealDetailsGetName = null;
        boolean dealDetailsHasCodOption = false;
        // The variables are read once into locals so the whole pass works from one consistent set
        // of values.
        com.telvilix.shop.legacy.model.commerce.OrderDetails orderDetails = mOrderDetails;
        com.telvilix.shop.legacy.model.commerce.ProductData productDetails = mProductDetails;
        com.telvilix.shop.legacy.model.commerce.CurrentDeal dealDetails = mDealDetails;

        // 0x9 is orderDetails (0x1) or a full invalidation (0x8); the order value is handed to
        // CommerceUtils even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read CommerceUtils.isInCompleteOrder(orderDetails)
                orderDetailsIsInCompleteOrder = CommerceUtils.isInCompleteOrder(orderDetails);
                // read CommerceUtils.getDealBannerIncompleteOrderCtaText(orderDetails)
                commerceUtilsGetDealBannerIncompleteOrderCtaText = CommerceUtils.getDealBannerIncompleteOrderCtaText(orderDetails);
                // The negation drives the other group of views, so exactly one of
                // llIncompleteOrder and the llSubText/tvCheckDeal pair is made visible at a time.
                orderDetailsIsNotInCompleteOrder = !orderDetailsIsInCompleteOrder;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null product the numbers stay 0 and the strings stay null, and the steps
                // below still run on those defaults.
                if (productDetails != null) {
                    productDetailsGetMaxGoldCoins = productDetails.getMaxGoldCoins();
                    productDetailsGetProductImageUrl = productDetails.getProductImageUrl();
                    productDetailsGetName = productDetails.getName();
                    productDetailsGetMrp = productDetails.getMrp();
                    productDetailsHasFreeShipping = productDetails.hasFreeShipping();
                    productDetailsHasEasyReturns = productDetails.hasEasyReturns();
                    productDetailsGetFinalPrice = productDetails.getFinalPrice();
                    productDetailsGetAmountSavedOnOrder = productDetails.getAmountSavedOnOrder();
                }

                // Both coin values derive from the product's maximum gold coins; with a null
                // product they are computed from 0.
                java.lang.String commerceUtilsGetUsableGoldCoinsEquivalentAmountInRupees = CommerceUtils.getUsableGoldCoinsEquivalentAmountInRupees(productDetailsGetMaxGoldCoins);
                int commerceUtilsGetUsableGoldCoins = CommerceUtils.getUsableGoldCoins(productDetailsGetMaxGoldCoins);
                commerceUtilsGetRupeeTextProductDetailsGetMrp = CommerceUtils.getRupeeText(productDetailsGetMrp);
                // Drives whether the struck-through MRP is shown: an MRP of 999 against a final
                // price of 799 gives true, while equal prices give false and hide it.
                productDetailsGetMrpGtProductDetailsGetFinalPrice = (productDetailsGetMrp) > (productDetailsGetFinalPrice);
                commerceUtilsGetRupeeTextProductDetailsGetFinalPrice = CommerceUtils.getRupeeText(productDetailsGetFinalPrice);
                // The save-amount row is shown only for a strictly positive saving, so a saving of
                // 0 hides it.
                productDetailsAmountSavedOnOrderGtZero = (productDetailsGetAmountSavedOnOrder) > (0L);
                java.lang.String commerceUtilsGetRupeeTextProductDetailsGetAmountSavedOnOrder = CommerceUtils.getRupeeText(productDetailsGetAmountSavedOnOrder);
                // The rupee amount is inserted into the gold_coin_discount_s format string from
                // the text view's own resources.
                tvSaveCoinsGoldCoinDiscountText = tvSaveCoins.getResources().getString(R.string.gold_coin_discount_s, commerceUtilsGetUsableGoldCoinsEquivalentAmountInRupees);
                // One boolean controls both the coin icon and the coin discount text, so they
                // always appear or disappear together.
                commerceUtilsGetUsableGoldCoinsGtZero = (commerceUtilsGetUsableGoldCoins) > (0);
                // The same saved amount in rupees fills both the step-away text and the save text
                // below.
                mboundView16StepAwayText = mboundView16.getResources().getString(R.string.step_1_away, commerceUtilsGetRupeeTextProductDetailsGetAmountSavedOnOrder);
                mboundView9SaveText = mboundView9.getResources().getString(R.string.save_s, commerceUtilsGetRupeeTextProductDetailsGetAmountSavedOnOrder);
        }
        // Deal fields fall back to a null name and no COD option when the deal is null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (dealDetails != null) {
                    dealDetailsGetName = dealDetails.getName();
                    dealDetailsHasCodOption = dealDetails.hasCodOption();
                }
        }
        // Writes the product-derived values computed above; this runs under the same mask as the
        // computation, so the values are never stale defaults for a set product.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapterKt.bindVisibility(this.ivCoin, commerceUtilsGetUsableGoldCoinsGtZero);
            DataBindingAdapterKt.bindImage(this.ivProductImage, productDetailsGetProductImageUrl, null);
            DataBindingAdapterKt.bindViewVisibility(this.llSaveAmount, productDetailsAmountSavedOnOrderGtZero);
            DataBindingAdapterKt.bindViewVisibility(this.mboundView10, productDetailsHasFreeShipping);
            DataBindingAdapterKt.bindViewVisibility(this.mboundView13, productDetailsHasEasyReturns);
            TextViewBindingAdapter.setText(this.mboundView16, mboundView16StepAwayText);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9SaveText);
            TextViewBindingAdapter.setText(this.tvProductMrp, commerceUtilsGetRupeeTextProductDetailsGetMrp);
            // The MRP text is always written, but its visibility depends on the price comparison.
            DataBindingAdapterKt.bindViewVisibility(this.tvProductMrp, productDetailsGetMrpGtProductDetailsGetFinalPrice);
            TextViewBindingAdapter.setText(this.tvProductName, productDetailsGetName);
            TextViewBindingAdapter.setText(this.tvProductPrice, commerceUtilsGetRupeeTextProductDetailsGetFinalPrice);
            TextViewBindingAdapter.setText(this.tvSaveCoins, tvSaveCoinsGoldCoinDiscountText);
            DataBindingAdapterKt.bindVisibility(this.tvSaveCoins, commerceUtilsGetUsableGoldCoinsGtZero);
        }
        // Order-driven views are refreshed under the same 0x9 mask that computed their values.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapterKt.bindViewVisibility(this.llIncompleteOrder, orderDetailsIsInCompleteOrder);
            DataBindingAdapterKt.bindViewVisibility(this.llSubText, orderDetailsIsNotInCompleteOrder);
            TextViewBindingAdapter.setText(this.mboundView17, commerceUtilsGetDealBannerIncompleteOrderCtaText);
            DataBindingAdapterKt.bindViewVisibility(this.tvCheckDeal, orderDetailsIsNotInCompleteOrder);
        }
        // Runs only on a full invalidation because these texts and the strike-through depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            // static texts, bound once after invalidateAll()
            TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.plus_sign_text, this.mboundView10.getResources().getString(R.string.free_shipping)));
            // The cash-on-delivery text is fixed here, while its visibility is set from the deal
            // in the 0xc block below.
            TextViewBindingAdapter.setText(this.mboundView12, this.mboundView12.getResources().getString(R.string.pre_bullet, this.mboundView12.getResources().getString(R.string.pay_later_through_cod)));
            TextViewBindingAdapter.setText(this.mboundView13, this.mboundView13.getResources().getString(R.string.pre_bullet, this.mboundView13.getResources().getString(R.string.easy_return)));
            // Strike-through is applied once, and only the MRP's text and visibility change on
            // later passes.
            DataBindingAdapterKt.strikeThru(this.tvProductMrp, true);
        }
        // Deal name and COD visibility update when the deal is set or on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapterKt.bindViewVisibility(this.mboundView12, dealDetailsHasCodOption);
            TextViewBindingAdapter.setText(this.tvDealType, dealDetailsGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): productDetails
        flag 2 (0x4L): dealDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
