/*
 * Holds the image view of the item_mini_review_image layout and its one string variable, and
 * provides static calls to inflate that layout or attach to an existing root. The URL is set
 * through the abstract setUrlEntity, implemented elsewhere, and read back with getUrlEntity. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemMiniReviewImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivReview;
    /**
     * Holds the last value given to setUrlEntity, or null before any call; getUrlEntity returns it
     * as is.
     */
    public String mUrlEntity;

    public ItemMiniReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivReview) {
        // ivReview is fixed here for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReview = ivReview;
    }

    public abstract void setUrlEntity(@Nullable String urlEntity);

    @Nullable
    public String getUrlEntity() {
        return mUrlEntity;
    }

    @Deprecated
    @NonNull
    public static ItemMiniReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_mini_review_image under the given parent and returns the binding
        // created for it.
        return ViewDataBinding.<ItemMiniReviewImageBinding>inflateInternal(inflater,
                R.layout.item_mini_review_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMiniReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMiniReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached view that has no layout parameters
        // from a parent.
        return ViewDataBinding.<ItemMiniReviewImageBinding>inflateInternal(inflater,
                R.layout.item_mini_review_image, null, false, component);
    }

    @NonNull
    public static ItemMiniReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMiniReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_mini_review_image layout, because the
        // result is cast directly to this type.
        return (ItemMiniReviewImageBinding)bind(component, view, R.layout.item_mini_review_image);
    }

    @NonNull
    public static ItemMiniReviewImageBinding bind(@NonNull View view) {
        // Gets the binding of an already inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
