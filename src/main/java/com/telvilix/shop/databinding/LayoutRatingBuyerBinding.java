/*
 * Declares the typed handle for the buyer-rating layout, exposing the ratingBuyerBox LinearLayout
 * and two bindable values, an int buyer count and a float rating. The setters are abstract so a
 * subclass can flag each change and rebind. The getters return the stored fields, which read 0 and
 * 0.0f until set. The static factories take DataBindingUtil's default component when none is given
 * and pass R.layout.layout_rating_buyer to ViewDataBinding to build the concrete subclass.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutRatingBuyerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ratingBuyerBox;

    /**
     * Primitive, unlike a boxed Integer, so there is no unset state: a fresh binding reports 0 and
     * cannot tell it apart from a real count of zero.
     */
    @Bindable
    public int mBuyerCountEntity;
    @Bindable
    public float mRatingEntity;

    public LayoutRatingBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ratingBuyerBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBuyerBox = ratingBuyerBox;
    }

    public abstract void setBuyerCountEntity(int buyerCountEntity);

    public int getBuyerCountEntity() {
        return mBuyerCountEntity;
    }

    /**
     * Takes a primitive float, so passing a null Float from a boxed source fails with
     * NullPointerException when it is unboxed.
     */
    public abstract void setRatingEntity(float ratingEntity);

    public float getRatingEntity() {
        return mRatingEntity;
    }

    @NonNull
    public static LayoutRatingBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatingBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatingBuyerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRatingBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRatingBuyerBinding>inflateInternal(inflater, R.layout.layout_rating_buyer, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRatingBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutRatingBuyerBinding>inflateInternal(inflater, R.layout.layout_rating_buyer, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRatingBuyerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRatingBuyerBinding)bind(component, view, R.layout.layout_rating_buyer);
    }
}
