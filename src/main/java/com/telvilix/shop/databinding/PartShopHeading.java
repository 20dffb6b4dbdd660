/*
 * Declares the binding for the shop heading layout, which has one variable: the heading string
 * held in mHeading. Subclasses must implement setHeading, while getHeading returns the stored
 * value without touching any view. The static inflate and bind overloads build or attach the
 * binding through ViewDataBinding with the part_shop_heading layout id. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class PartShopHeading extends ViewDataBinding {

    /**
     * Written only by the subclass's setHeading and read by getHeading and the subclass's binding
     * pass.
     */
    public String mHeading;

    public PartShopHeading(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and mark the heading view for the next pass.
     */
    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() {
        return mHeading;
    }

    @NonNull
    public static PartShopHeading inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartShopHeading inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartShopHeading)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.part_shop_heading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartShopHeading inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartShopHeading inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root.
        return (PartShopHeading)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.part_shop_heading, null, false, bindingComponent);
    }
    @NonNull
    public static PartShopHeading bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartShopHeading bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's three-argument bind, not this overload.
        return (PartShopHeading)bind(bindingComponent, view, com.telvilix.shop.R.layout.part_shop_heading);
    }
}
