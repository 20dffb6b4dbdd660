/*
 * Typed holder for the item_mall_recent_thumb layout. It exposes its one view with an id,
 * ivDealImage. The inflate and bind overloads fill in the default component and then pass
 * R.layout.item_mall_recent_thumb to the data binding library, so every factory targets that
 * layout.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class MallRecentThumbBinding extends ViewDataBinding {
  public final ImageView ivDealImage;

  /**
   * The image view is assigned after the parent has stored the root and component.
   * MallRecentThumbBindingImpl supplies it from bindings[1].
   */
  public MallRecentThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDealImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDealImage = ivDealImage;
  }

  public static MallRecentThumbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentThumbBinding inflate(LayoutInflater inflater,
      Object component) {
    // Produces a detached row with no parent layout params. Inside a list adapter, the
    // three-argument form with the parent and false keeps those params without adding the view to
    // the parent.
    return ViewDataBinding.<MallRecentThumbBinding>inflateInternal(inflater, R.layout.item_mall_recent_thumb, null, false, component);
  }

  public static MallRecentThumbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentThumbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MallRecentThumbBinding>inflateInternal(inflater, R.layout.item_mall_recent_thumb, root, attachToRoot, component);
  }

  public static MallRecentThumbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentThumbBinding bind(View view, Object component) {
    // The view must have been inflated from item_mall_recent_thumb, since that layout id drives
    // the lookup.
    return (MallRecentThumbBinding)bind(component, view, R.layout.item_mall_recent_thumb);
  }
}
