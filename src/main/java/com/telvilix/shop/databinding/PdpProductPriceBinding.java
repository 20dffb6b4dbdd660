/*
 * Exposes the views of the product pricing layout as final fields and offers static factories that
 * either inflate that layout or attach to an existing view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_product_pricing_details_pdp. Every bind
 * overload ends in the library's bind with the same layout id, and its result is cast to this
 * type. The constructor is the only place the view fields are assigned.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class PdpProductPriceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoldCoin;

    @NonNull
    public final LinearLayout llGoldCoinSaving;

    @NonNull
    public final ConstraintLayout llRealTimeData;

    @NonNull
    public final TextView tvGoldCoinDiscount;

    @NonNull
    public final TextView tvTelvilixPrice;

    @NonNull
    public final TextView tvMrp;

    @NonNull
    public final TextView tvYouSave;

    /**
     * Stores each view in its field in the fixed parameter order. _localFieldCount goes to the
     * superclass unchanged, and PdpProductPriceBindingImpl passes 0 for it.
     */
    public PdpProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivGoldCoin, LinearLayout llGoldCoinSaving, ConstraintLayout llRealTimeData,
                                     TextView tvGoldCoinDiscount, TextView tvTelvilixPrice, TextView tvMrp, TextView tvYouSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldCoin = ivGoldCoin;

        this.llGoldCoinSaving = llGoldCoinSaving;

        this.llRealTimeData = llRealTimeData;

        this.tvGoldCoinDiscount = tvGoldCoinDiscount;

        this.tvTelvilixPrice = tvTelvilixPrice;

        this.tvMrp = tvMrp;

        this.tvYouSave = tvYouSave;

    }

    @NonNull
    public static PdpProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. A
        // non-null root also supplies the layout parameters for the inflated view even when it is
        // not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_pricing_details_pdp, root, attachToRoot, component);
    }

    @NonNull
    public static PdpProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent and
        // without parent-derived layout parameters, so the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_pricing_details_pdp, null, false, component);
    }

    public static PdpProductPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpProductPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind result is keyed by the given layout id, so the cast to this type
        // matches the layout named here.
        return (PdpProductPriceBinding)bind(component, view, R.layout.layout_product_pricing_details_pdp);
    }
}
