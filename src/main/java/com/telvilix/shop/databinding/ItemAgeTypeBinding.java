/*
 * Declares the view handle and bindable state for the item_age_type layout: the image view ivDown,
 * plus an ItemAgeType item and a click listener. The implementation's setItem and setListener
 * store into mItem and mListener, which the getters return without side effects. The static
 * inflate and bind methods load or attach item_age_type through the data binding library. Their
 * short forms pass the default binding component.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemAgeTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDown;

    /**
     * Last item handed to setItem; when null, the implementation treats it as not selected,
     * without children and with title 0.
     */
    public com.telvilix.shop.data.model.ItemAgeType mItem;
    /**
     * Read by the implementation's click callback at click time, so replacing it takes effect
     * without rebinding.
     */
    public android.view.View.OnClickListener mListener;

    public ItemAgeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
    }
    public abstract void setItem(@Nullable com.telvilix.shop.data.model.ItemAgeType Item);

    @Nullable
    public com.telvilix.shop.data.model.ItemAgeType getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemAgeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAgeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_age_type; the new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemAgeTypeBinding>inflateInternal(inflater, R.layout.item_age_type, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemAgeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAgeTypeBinding>inflateInternal(inflater, R.layout.item_age_type, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemAgeTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of item_age_type.
        return (ItemAgeTypeBinding)bind(component, view, R.layout.item_age_type);
    }
}
