/*
 * Typed holder for the item_mall_recent_all layout. It exposes a single LinearLayout with the id
 * viewAll. The overloads chain down to the data binding library with
 * R.layout.item_mall_recent_all, filling in the default component when none is given.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class MallRecentViewAllBinding extends ViewDataBinding {
  public final LinearLayout viewAll;

  /**
   * viewAll is stored after the parent constructor runs. MallRecentViewAllBindingImpl takes it
   * from bindings[1].
   */
  public MallRecentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAll = viewAll;
  }

  public static MallRecentViewAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentViewAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the row is detached and any layout params of its root element
    // are dropped.
    return ViewDataBinding.<MallRecentViewAllBinding>inflateInternal(inflater, R.layout.item_mall_recent_all, null, false, component);
  }

  public static MallRecentViewAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentViewAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the view.
    return ViewDataBinding.<MallRecentViewAllBinding>inflateInternal(inflater, R.layout.item_mall_recent_all, root, attachToRoot, component);
  }

  public static MallRecentViewAllBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallRecentViewAllBinding bind(View view, Object component) {
    // Works only for a view whose tree came from item_mall_recent_all, because that layout id
    // selects the binding.
    return (MallRecentViewAllBinding)bind(component, view, R.layout.item_mall_recent_all);
  }
}
