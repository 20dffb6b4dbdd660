/*
 * Holds references to the ProgressBar and TextView of layout item_feed_load_more and offers static
 * factories for it. Each inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload. That
 * overload passes R.layout.item_feed_load_more to the ViewDataBinding helpers.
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
 * Footer row of a paged list: a spinner while more pages load, the end-of-feed text after the last one.
 */
public abstract class FeedLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvFeedEnd;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it; the view arguments are kept as final references.
   */
  public FeedLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbLoading,
      android.widget.TextView tvFeedEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvFeedEnd = tvFeedEnd;
  }

  @NonNull
  public static FeedLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedLoadMoreBinding>inflateInternal(inflater, R.layout.item_feed_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view is not attached to any parent.
    return ViewDataBinding.<FeedLoadMoreBinding>inflateInternal(inflater, R.layout.item_feed_load_more, null, false, component);
  }

  public static FeedLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_feed_load_more.
    return (FeedLoadMoreBinding)bind(component, view, R.layout.item_feed_load_more);
  }
}
