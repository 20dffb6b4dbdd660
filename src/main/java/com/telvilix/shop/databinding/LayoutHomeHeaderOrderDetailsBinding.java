/*
 * Declares the typed handle for the order-details home header layout: four final view fields that
 * a subclass fills through the constructor, plus static factories for
 * R.layout.layout_home_header_order_details. The factories that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take it as
 * Object. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * build the matching subclass.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutHomeHeaderOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView tvCta;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in the order ivProduct, tvCta, tvDescription, tvTitle, which a subclass
     * must keep whatever slots it found them in; _localFieldCount sizes the parent's table of
     * observed fields.
     */
    public LayoutHomeHeaderOrderDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivProduct, TextView tvCta,
            TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvCta = tvCta;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderOrderDetailsBinding>inflateInternal(inflater, R.layout.layout_home_header_order_details, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // parent layout params.
        return ViewDataBinding.<LayoutHomeHeaderOrderDetailsBinding>inflateInternal(inflater, R.layout.layout_home_header_order_details, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderOrderDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of this layout, because the binding class is chosen
        // from the layout id passed here.
        return (LayoutHomeHeaderOrderDetailsBinding)bind(component, view, R.layout.layout_home_header_order_details);
    }
}
