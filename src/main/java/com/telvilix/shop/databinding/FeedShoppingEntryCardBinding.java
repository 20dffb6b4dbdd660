/*
 * Holds the product ImageView and the two TextViews of layout layout_feed_shopping_entry_card, and
 * supplies static inflate and bind factories. FeedShopEntryBinding holds three of these, one per
 * included card. The no-component overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass the layout id to ViewDataBinding.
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
 * One product card of the mall entry banner.
 */
public abstract class FeedShoppingEntryCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in ivProduct, tvSubTitle, tvTitle order, which differs from their slot order
   * 1, 3, 2 in FeedShoppingEntryCardBindingImpl; callers must pass each view to its matching
   * parameter.
   */
  public FeedShoppingEntryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProduct,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedShoppingEntryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedShoppingEntryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShoppingEntryCardBinding>inflateInternal(inflater, R.layout.layout_feed_shopping_entry_card, root, attachToRoot, component);
  }

  @NonNull
  public static FeedShoppingEntryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedShoppingEntryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedShoppingEntryCardBinding>inflateInternal(inflater, R.layout.layout_feed_shopping_entry_card, null, false, component);
  }

  public static FeedShoppingEntryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedShoppingEntryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_feed_shopping_entry_card layout.
    return (FeedShoppingEntryCardBinding)bind(component, view, R.layout.layout_feed_shopping_entry_card);
  }
}
