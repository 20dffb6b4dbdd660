/*
 * Gives typed access to the item_feed_banner layout, a MaterialCardView and a banner ImageView.
 * Static factories inflate that layout or bind an existing view of it.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class FeedBannerBinding extends ViewDataBinding {
  public final MaterialCardView cvBannerInfo;

  public final ImageView ivBannerImage;

  public FeedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvBannerInfo, ImageView ivBannerImage) {
    // cvBannerInfo arrives as slot 0 of FeedBannerBindingImpl's array, so it is the layout's root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBannerInfo = cvBannerInfo;
    this.ivBannerImage = ivBannerImage;
  }

  public static FeedBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedBannerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FeedBannerBinding>inflateInternal(inflater, R.layout.item_feed_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the parented form, with a null root and attachToRoot false.
    return ViewDataBinding.<FeedBannerBinding>inflateInternal(inflater, R.layout.item_feed_banner, null, false, component);
  }

  public static FeedBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBannerBinding bind(View view, Object component) {
    // The cast narrows the library's binding to this type.
    return (FeedBannerBinding)bind(component, view, R.layout.item_feed_banner);
  }
}
