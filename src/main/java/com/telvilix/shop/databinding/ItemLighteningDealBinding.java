/*
 * Holds the views and the three data variables (order, product and deal details) of the
 * item_lightening_deal layout, and offers static entry points that inflate that layout or attach
 * to an already inflated root. The view references are fixed at construction from whatever the
 * concrete subclass passes in. Callers push data through the abstract setters, which the subclass
 * implements to store the value and schedule a rebind, and read it back through the plain getters.
 * The inflate and bind overloads without a component argument all pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.model.commerce.OrderDetails;
import com.telvilix.shop.legacy.model.commerce.ProductData;

import androidx.databinding.DataBindingUtil;

public abstract class ItemLighteningDealBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a binding instance always
     * points at the same views of one inflated layout.
     */
    @NonNull
    public final ConstraintLayout cslTop;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvBottom;
    @NonNull
    public final com.telvilix.shop.util.widget.TimerTextView dealTimer;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final android.widget.LinearLayout layoutTimer;
    @NonNull
    public final android.widget.LinearLayout llIncompleteOrder;
    @NonNull
    public final android.widget.LinearLayout llSaveAmount;
    @NonNull
    public final android.widget.LinearLayout llSubText;
    @NonNull
    public final android.widget.TextView tvCheckDeal;
    @NonNull
    public final android.widget.TextView tvDealEnd;
    @NonNull
    public final android.widget.TextView tvDealType;
    @NonNull
    public final android.widget.TextView tvProductMrp;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvSaveCoins;
    @NonNull
    public final android.widget.TextView tvStockLeft;
    @NonNull
    public final android.widget.TextView txtDivider;
    @NonNull
    public final android.widget.TextView txtPeopleWatching;
    /**
     * Current values of the layout variables; the getters below read these directly, so each
     * getter returns null until the matching setter has stored something.
     */
    public OrderDetails mOrderDetails;
    public ProductData mProductDetails;
    public CurrentDeal mDealDetails;

    /**
     * The subclass supplies every view already located in the inflated hierarchy, in the order of
     * these parameters; passing them in a different order would put views into the wrong fields,
     * because most share a type.
     */
    public ItemLighteningDealBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cslTop, com.google.android.material.card.MaterialCardView cvBottom,
            com.telvilix.shop.util.widget.TimerTextView dealTimer, android.widget.ImageView ivCoin,
            android.widget.ImageView ivProductImage, android.widget.LinearLayout layoutTimer,
            android.widget.LinearLayout llIncompleteOrder, android.widget.LinearLayout llSaveAmount,
            android.widget.LinearLayout llSubText, android.widget.TextView tvCheckDeal,
            android.widget.TextView tvDealEnd, android.widget.TextView tvDealType, android.widget.TextView tvProductMrp,
            android.widget.TextView tvProductName, android.widget.TextView tvProductPrice,
            android.widget.TextView tvSaveCoins, android.widget.TextView tvStockLeft, android.widget.TextView txtDivider,
            android.widget.TextView txtPeopleWatching) {
        // The local field count tells ViewDataBinding how many observable fields this binding may
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.cslTop = cslTop;
        this.cvBottom = cvBottom;
        this.dealTimer = dealTimer;
        this.ivCoin = ivCoin;
        this.ivProductImage = ivProductImage;
        this.layoutTimer = layoutTimer;
        this.llIncompleteOrder = llIncompleteOrder;
        this.llSaveAmount = llSaveAmount;
        this.llSubText = llSubText;
        this.tvCheckDeal = tvCheckDeal;
        this.tvDealEnd = tvDealEnd;
        this.tvDealType = tvDealType;
        this.tvProductMrp = tvProductMrp;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvSaveCoins = tvSaveCoins;
        this.tvStockLeft = tvStockLeft;
        this.txtDivider = txtDivider;
        this.txtPeopleWatching = txtPeopleWatching;
    }

    /**
     * Implementations store the value in mOrderDetails and request a rebind, so the views change
     * on a later binding pass and not inside this call.
     */
    public abstract void setOrderDetails(@Nullable OrderDetails orderDetails);

    @Nullable
    public OrderDetails getOrderDetails() {
        return mOrderDetails;
    }

    public abstract void setProductDetails(@Nullable ProductData productDetails);

    @Nullable
    public ProductData getProductDetails() {
        return mProductDetails;
    }

    public abstract void setDealDetails(@Nullable CurrentDeal dealDetails);

    @Nullable
    public CurrentDeal getDealDetails() {
        return mDealDetails;
    }

    /**
     * The deprecated overloads take an explicit binding component. The others pass
     * DataBindingUtil.getDefaultComponent() and delegate here.
     */
    @Deprecated
    @NonNull
    public static ItemLighteningDealBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_lightening_deal with the given parent and attach
        // flag and returns the binding created for that layout.
        return ViewDataBinding
                .<ItemLighteningDealBinding>inflateInternal(inflater,
                        R.layout.item_lightening_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLighteningDealBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the binding component differs from the deprecated overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLighteningDealBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and gets no
        // layout parameters from a parent, so the caller must add it to a container.
        return ViewDataBinding.<ItemLighteningDealBinding>inflateInternal(inflater,
                R.layout.item_lightening_deal, null, false, component);
    }

    @NonNull
    public static ItemLighteningDealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same detached inflation as the deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLighteningDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of an item_lightening_deal layout, because
        // the result of the inherited bind is cast straight to this type.
        return (ItemLighteningDealBinding)bind(component, view, R.layout.item_lightening_deal);
    }

    @NonNull
    public static ItemLighteningDealBinding bind(@NonNull View view) {
        // Use this when the view was inflated some other way and only the binding object is
        // needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
