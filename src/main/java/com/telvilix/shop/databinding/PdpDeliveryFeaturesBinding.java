/*
 * Declares the binding for the delivery features layout: three LinearLayout rows, llShipping,
 * llExchange and llPayCod, plus the tvPayCod text, all exposed as final fields. Static factories
 * either inflate layout_pdp_delivery_features or attach to an already inflated view. Each short
 * overload supplies the default binding component and forwards to one that calls inflateInternal
 * or the parent bind.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class PdpDeliveryFeaturesBinding extends ViewDataBinding {
  public final LinearLayout llExchange;

  public final LinearLayout llPayCod;

  public final LinearLayout llShipping;

  public final AppCompatTextView tvPayCod;

  /**
   * The views arrive in alphabetical field order; the implementation maps its array slots onto
   * this order.
   */
  public PdpDeliveryFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExchange, LinearLayout llPayCod, LinearLayout llShipping,
      AppCompatTextView tvPayCod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExchange = llExchange;
    this.llPayCod = llPayCod;
    this.llShipping = llShipping;
    this.tvPayCod = tvPayCod;
  }

  public static PdpDeliveryFeaturesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PdpDeliveryFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpDeliveryFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; with attachToRoot false it only supplies layout params to the new root.
    return (PdpDeliveryFeaturesBinding)inflateInternal(inflater, R.layout.layout_pdp_delivery_features, root, attachToRoot, component);
  }

  @Deprecated
  public static PdpDeliveryFeaturesBinding inflate(LayoutInflater inflater,
      Object component) {
    // No container is given, so the inflated root has no parent layout params.
    return (PdpDeliveryFeaturesBinding)inflateInternal(inflater, R.layout.layout_pdp_delivery_features, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static PdpDeliveryFeaturesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpDeliveryFeaturesBinding bind(View view, Object component) {
    // The layout id tells the parent which binding to create for this view.
    return (PdpDeliveryFeaturesBinding)bind(component, view, R.layout.layout_pdp_delivery_features);
  }
}
