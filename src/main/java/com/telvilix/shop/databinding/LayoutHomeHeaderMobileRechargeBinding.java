/*
 * Holds the icon, title and recharge-now views of the home header mobile recharge layout, and
 * creates them through inflate or wraps an existing view through bind. The shorter factories pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutHomeHeaderMobileRechargeBinding extends ViewDataBinding {

  public final ImageView ivLeftIcon;

  public final TextView tvRechargeNow;

  public final TextView tvTitle;

  /**
   * Stores the views it is given; a concrete subclass supplies them from its mapped bindings.
   */
  public LayoutHomeHeaderMobileRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeftIcon, TextView tvRechargeNow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.tvRechargeNow = tvRechargeNow;
    this.tvTitle = tvTitle;
  }

  public static LayoutHomeHeaderMobileRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeHeaderMobileRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHeaderMobileRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutHomeHeaderMobileRechargeBinding)ViewDataBinding.<LayoutHomeHeaderMobileRechargeBinding>inflateInternal(inflater, R.layout.layout_home_header_mobile_recharge, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutHomeHeaderMobileRechargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller must add the root to a view hierarchy.
    return (LayoutHomeHeaderMobileRechargeBinding)ViewDataBinding.<LayoutHomeHeaderMobileRechargeBinding>inflateInternal(inflater, R.layout.layout_home_header_mobile_recharge, null, false, component);
  }

  public static LayoutHomeHeaderMobileRechargeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHeaderMobileRechargeBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from layout_home_header_mobile_recharge instead of inflating a
    // new one.
    return (LayoutHomeHeaderMobileRechargeBinding)ViewDataBinding.bind(component, view, R.layout.layout_home_header_mobile_recharge);
  }
}
