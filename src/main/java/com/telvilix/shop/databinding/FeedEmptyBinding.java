/*
 * Gives typed access to the item_feed_empty layout, which exposes a single view, viewEmpty. Static
 * factories inflate the layout or bind an existing view of it.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class FeedEmptyBinding extends ViewDataBinding {
  public final View viewEmpty;

  public FeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmpty = viewEmpty;
  }

  public static FeedEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedEmptyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FeedEmptyBinding>inflateInternal(inflater, R.layout.item_feed_empty, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Calls inflateInternal with a null root and attachToRoot false.
    return ViewDataBinding.<FeedEmptyBinding>inflateInternal(inflater, R.layout.item_feed_empty, null, false, component);
  }

  public static FeedEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedEmptyBinding bind(View view, Object component) {
    // The cast narrows the library's binding to this type.
    return (FeedEmptyBinding)bind(component, view, R.layout.item_feed_empty);
  }
}
