/*
 * Holds the three included card bindings and the ticker TextView of layout item_feed_shop_entry,
 * plus static inflate and bind factories. The constructor registers each included card as a
 * contained binding of this one, so a rebind requested by a card is routed to this binding.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which name R.layout.item_feed_shop_entry.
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
 * Mall entry banner: three product cards in a row and a scrolling ticker.
 */
public abstract class FeedShopEntryBinding extends ViewDataBinding {
  /**
   * Three fields share the FeedShoppingEntryCardBinding type; each is a separate instance for one
   * included card.
   */
  @NonNull
  public final FeedShoppingEntryCardBinding incCard1;

  @NonNull
  public final FeedShoppingEntryCardBinding incCard2;

  @NonNull
  public final FeedShoppingEntryCardBinding incCard3;

  @NonNull
  public final android.widget.TextView tvTicker;

  public FeedShopEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedShoppingEntryCardBinding incCard1,
      FeedShoppingEntryCardBinding incCard2,
      FeedShoppingEntryCardBinding incCard3,
      android.widget.TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incCard1 = incCard1;
    this.incCard2 = incCard2;
    this.incCard3 = incCard3;
    this.tvTicker = tvTicker;
    // Runs after the assignments because it reads the card fields; each call ties one card to this
    // binding.
    setContainedBinding(this.incCard1);
    setContainedBinding(this.incCard2);
    setContainedBinding(this.incCard3);
  }

  @NonNull
  public static FeedShopEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedShopEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShopEntryBinding>inflateInternal(inflater, R.layout.item_feed_shop_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FeedShopEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedShopEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent supplies its layout
    // params.
    return ViewDataBinding.<FeedShopEntryBinding>inflateInternal(inflater, R.layout.item_feed_shop_entry, null, false, component);
  }

  public static FeedShopEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedShopEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedShopEntryBinding)bind(component, view, R.layout.item_feed_shop_entry);
  }
}
