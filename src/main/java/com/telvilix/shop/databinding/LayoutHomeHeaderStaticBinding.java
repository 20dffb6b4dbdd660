/*
 * Declares the typed handle for the static home header layout and exposes its single ImageView as
 * ivStatic. Callers reach it through the static inflate and bind factories. The three factories
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.layout_home_header_static to ViewDataBinding, which
 * builds and returns the concrete subclass.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutHomeHeaderStaticBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatic;

    /**
     * ivStatic is set once here and is final, so a binding never points at a different image view;
     * the subclass supplies it from its mapped views.
     */
    public LayoutHomeHeaderStaticBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivStatic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatic = ivStatic;
    }

    @NonNull
    public static LayoutHomeHeaderStaticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeHeaderStaticBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, reached by
        // way of the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeHeaderStaticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderStaticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderStaticBinding>inflateInternal(inflater, R.layout.layout_home_header_static, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderStaticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderStaticBinding>inflateInternal(inflater, R.layout.layout_home_header_static, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeHeaderStaticBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast holds only
        // when that layout id resolves to this class.
        return (LayoutHomeHeaderStaticBinding)bind(component, view, R.layout.layout_home_header_static);
    }
}
