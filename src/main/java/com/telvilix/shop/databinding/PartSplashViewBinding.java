/*
 * Declares the binding for the splash view layout, exposing a progress bar and a text view as
 * final fields. It holds no variables, and the constructor just stores the two views after
 * ViewDataBinding takes the root and observed field count. The static inflate and bind overloads
 * create or attach the binding through ViewDataBinding with the part_splash_view layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class PartSplashViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar pbLoader;
    @NonNull
    public final TextView tvSplashDots;

    /**
     * The caller supplies both views, and the constructor stores them as they are.
     */
    public PartSplashViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbLoader
        , TextView tvSplashDots
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoader = pbLoader;
        this.tvSplashDots = tvSplashDots;
    }

    @NonNull
    public static PartSplashViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartSplashViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because part_splash_view is bound to a PartSplashViewBinding.
        return (PartSplashViewBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.part_splash_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartSplashViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartSplashViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view.
        return (PartSplashViewBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.part_splash_view, null, false, bindingComponent);
    }
    @NonNull
    public static PartSplashViewBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from part_splash_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartSplashViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's three-argument bind, not this overload, so it does not
        // recurse.
        return (PartSplashViewBinding)bind(bindingComponent, view, com.telvilix.shop.R.layout.part_splash_view);
    }
}
