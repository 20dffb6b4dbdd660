/*
 * Defines the binding type for the item_next_deal_button layout, exposing its FrameLayout as
 * flRoot. Static inflate and bind factories pass that layout id to ViewDataBinding, and the
 * component-free overloads use DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class NextDealButtonBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  /**
   * Stores the single frame view handed over by the subclass.
   */
  public NextDealButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  public static NextDealButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NextDealButtonBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextDealButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads funnel into this call with item_next_deal_button.
    return ViewDataBinding.<NextDealButtonBinding>inflateInternal(inflater, R.layout.item_next_deal_button, root, attachToRoot, component);
  }

  @Deprecated
  public static NextDealButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NextDealButtonBinding>inflateInternal(inflater, R.layout.item_next_deal_button, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static NextDealButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextDealButtonBinding bind(View view, Object component) {
    // Casts the general ViewDataBinding returned by the base bind.
    return (NextDealButtonBinding)bind(component, view, R.layout.item_next_deal_button);
  }
}
