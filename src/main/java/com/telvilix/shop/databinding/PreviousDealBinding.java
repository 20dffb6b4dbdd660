/*
 * Holds the views of the previous-deal item layout, R.layout.item_previous_deal, as final fields:
 * the root frame, the deal image, the title and two sold-state texts. It declares no bindable
 * values, so the binding only gives typed access to views. Every inflate and bind overload ends in
 * the data binding library with that layout id, and the result is cast to this type.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class PreviousDealBinding extends ViewDataBinding {

    /**
     * Also the layout root, since PreviousDealBindingImpl fills it from slot 0.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivDealImage;

    @NonNull
    public final TextView tvDealTitle;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvSoldText;

    /**
     * The parameter order puts tvSoldOut before tvSoldText, while their slots are 4 and 3.
     * PreviousDealBindingImpl's casts depend on this order, so both must change together.
     */
    public PreviousDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flRoot, ImageView ivDealImage, TextView tvDealTitle, TextView tvSoldOut,
                                  TextView tvSoldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;

        this.ivDealImage = ivDealImage;

        this.tvDealTitle = tvDealTitle;

        this.tvSoldOut = tvSoldOut;

        this.tvSoldText = tvSoldText;

    }

    @NonNull
    public static PreviousDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreviousDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters. The item is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_previous_deal, root, attachToRoot, component);
    }

    @NonNull
    public static PreviousDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreviousDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated item has no parent and no parent-derived layout parameters, so the caller
        // must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_previous_deal, null, false, component);
    }

    public static PreviousDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviousDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the library's bind is keyed by the previous-deal layout id.
        return (PreviousDealBinding)bind(component, view, R.layout.item_previous_deal);
    }
}
