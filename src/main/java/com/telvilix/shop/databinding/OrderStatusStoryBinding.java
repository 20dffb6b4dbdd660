/*
 * Declares the typed binding for the order status item layout: eight views exposed as final
 * fields, plus static factories that create or attach it. The constructor hands the root and
 * observed field count to ViewDataBinding and then stores the views it is given. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding with the
 * order_status_story_item layout id and cast the result to this type.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class OrderStatusStoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStatusTick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderStatusDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderStatusNote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTracking;

    /**
     * The subclass decides both the order and the source of these views. _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    public OrderStatusStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivLineBottom
        , androidx.appcompat.widget.AppCompatImageView ivLineTop
        , androidx.appcompat.widget.AppCompatImageView ivStatusTick
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , androidx.appcompat.widget.AppCompatTextView tvOrderStatus
        , androidx.appcompat.widget.AppCompatTextView tvOrderStatusDate
        , androidx.appcompat.widget.AppCompatTextView tvOrderStatusNote
        , androidx.appcompat.widget.AppCompatTextView tvTracking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLineBottom = ivLineBottom;
        this.ivLineTop = ivLineTop;
        this.ivStatusTick = ivStatusTick;
        this.rootView = rootView;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusDate = tvOrderStatusDate;
        this.tvOrderStatusNote = tvOrderStatusNote;
        this.tvTracking = tvTracking;
    }

    @NonNull
    public static OrderStatusStoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. It is only handed on together with attachToRoot, which decides whether
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderStatusStoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the base type. The cast holds because this layout id is bound to
        // an OrderStatusStoryBinding.
        return (OrderStatusStoryBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.order_status_story_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStatusStoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderStatusStoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (OrderStatusStoryBinding)ViewDataBinding.inflateInternal(inflater, com.telvilix.shop.R.layout.order_status_story_item, null, false, bindingComponent);
    }
    @NonNull
    public static OrderStatusStoryBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from order_status_story_item rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderStatusStoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's three-argument bind, not this overload, so there is no
        // recursion.
        return (OrderStatusStoryBinding)bind(bindingComponent, view, com.telvilix.shop.R.layout.order_status_story_item);
    }
}
