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

/**
 * Base for item_link_post; only ivClose is exposed.
 */
public abstract class LinkPostBinding extends ViewDataBinding {

    /**
     * Binds an already inflated item_link_post root using the default binding component.
     */
    @NonNull
    public static LinkPostBinding bind(@NonNull View view) {
        // The short forms pass DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take it
        // explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated item_link_post root using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LinkPostBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (LinkPostBinding) ViewDataBinding.<LinkPostBinding>bind(bindingComponent, view, com.telvilix.shop.R.layout.item_link_post);
    }

    /**
     * Inflates item_link_post into {@code parent} and binds it using the default binding component.
     */
    @NonNull
    public static LinkPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_link_post into {@code parent} and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LinkPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object bindingComponent) {
        return (LinkPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_link_post, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates item_link_post without a parent and binds it using the default binding component.
     */
    @NonNull
    public static LinkPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_link_post without a parent and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LinkPostBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // With no parent, the root's layout_* attributes have no parent to resolve against.
        return (LinkPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_link_post, null, false, bindingComponent);
    }

    // field
    @NonNull
    public final ImageView ivClose;

    /**
     * ivClose is final and set once; the subclass supplies it from slot 1 of its bindings array.
     */
    public LinkPostBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivClose = ivClose;

    }

}
