/*
 * Declares the typed binding for the orders list fragment layout: six views exposed as final
 * fields, plus static factories to create or attach it. The constructor hands the root and
 * observed field count to ViewDataBinding and then stores the given views. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding with the fragment_orders layout id and cast the
 * result to this type.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class OrdersFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.LinearLayout loginView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyCta;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLogin;

    /**
     * The views arrive in field-name order, and the subclass picks each one from its slot array.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    public OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.LinearLayout loginView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.appcompat.widget.AppCompatTextView tvEmptyCta
        , androidx.appcompat.widget.AppCompatTextView tvLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loginView = loginView;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.tvEmptyCta = tvEmptyCta;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static OrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. It is handed on with attachToRoot, which decides whether the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_orders is bound to an OrdersFragmentBinding.
        return (OrdersFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.fragment_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching here, so the caller must place the returned root view.
        return (OrdersFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.fragment_orders, null, false, bindingComponent);
    }
    @NonNull
    public static OrdersFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_orders.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's three-argument bind, not this overload, so it does not
        // recurse.
        return (OrdersFragmentBinding)bind(bindingComponent, view, com.telvilix.shop.R.layout.fragment_orders);
    }
}
