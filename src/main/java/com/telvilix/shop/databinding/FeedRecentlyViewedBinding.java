/*
 * Exposes the RecyclerView of layout item_feed_recent_viewed and creates bindings for it, either
 * by inflating the layout or by binding an existing view. The overloads without a component look
 * up DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

/**
 * Feed card with the grid of recently viewed products.
 */
public abstract class FeedRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentImages;

  /**
   * Passes the observed-field count to ViewDataBinding and keeps rvRecentImages; subclasses supply
   * the view after looking it up.
   */
  public FeedRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecentImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentImages = rvRecentImages;
  }

  @NonNull
  public static FeedRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only has an effect when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_feed_recent_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static FeedRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_feed_recent_viewed, null, false, component);
  }

  public static FeedRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout maps to FeedRecentlyViewedBinding, since the result is
    // cast to that type.
    return (FeedRecentlyViewedBinding)bind(component, view, R.layout.item_feed_recent_viewed);
  }
}
