/*
 * Declares the typed handle for the money-back layout, which exposes no views or variables, so a
 * caller gets only the binding and its root. The inflate and bind factories without a component
 * fetch DataBindingUtil's default component and forward to the deprecated Object overloads. Those
 * overloads hand R.layout.layout_money_back to ViewDataBinding's inflateInternal or bind to create
 * the concrete subclass.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutMoneyBackBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; _localFieldCount is the number of observable fields a
     * subclass watches, and the subclass shown passes 0.
     */
    public LayoutMoneyBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMoneyBackBinding bind(@NonNull View view) {
        // Works only on a view inflated from layout_money_back, since the delegated call ends in a
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMoneyBackBinding>inflateInternal(inflater, R.layout.layout_money_back, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMoneyBackBinding>inflateInternal(inflater, R.layout.layout_money_back, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutMoneyBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMoneyBackBinding)bind(component, view, R.layout.layout_money_back);
    }
}
