/*
 * Defines the binding type for the layout_next_deal layout, exposing its one timer view as
 * tvTimer. The static inflate and bind factories pass that layout id to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.util.widget.TimerTextView;

import androidx.databinding.DataBindingUtil;

public abstract class NextDealBinding extends ViewDataBinding {
  public final TimerTextView tvTimer;

  /**
   * The single view argument is stored as tvTimer; _localFieldCount goes to the base class.
   */
  public NextDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimer = tvTimer;
  }

  public static NextDealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NextDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextDealBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All inflate overloads end here, using layout_next_deal.
    return ViewDataBinding.<NextDealBinding>inflateInternal(inflater, R.layout.layout_next_deal, root, attachToRoot, component);
  }

  @Deprecated
  public static NextDealBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NextDealBinding>inflateInternal(inflater, R.layout.layout_next_deal, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static NextDealBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextDealBinding bind(View view, Object component) {
    // The cast narrows the base class's ViewDataBinding result.
    return (NextDealBinding)bind(component, view, R.layout.layout_next_deal);
  }
}
