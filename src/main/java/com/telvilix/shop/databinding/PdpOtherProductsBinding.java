/*
 * Declares the binding for the other-products layout: a header text, a RelativeLayout box and a
 * ScrollRecyclerView list, all as final fields. Static factories inflate layout_pdp_other_products
 * or wrap an existing view. The shorter overloads add the default component and forward to the
 * ones that call inflateInternal or the parent bind.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class PdpOtherProductsBinding extends ViewDataBinding {
  public final RelativeLayout otherProductsBox;

  public final ScrollRecyclerView rvOtherProducts;

  public final TextView tvHeader;

  /**
   * The views arrive in alphabetical field order; the implementation decides which array slot
   * fills each one.
   */
  public PdpOtherProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout otherProductsBox, ScrollRecyclerView rvOtherProducts, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherProductsBox = otherProductsBox;
    this.rvOtherProducts = rvOtherProducts;
    this.tvHeader = tvHeader;
  }

  public static PdpOtherProductsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PdpOtherProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpOtherProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return (PdpOtherProductsBinding)inflateInternal(inflater, R.layout.layout_pdp_other_products, root, attachToRoot, component);
  }

  @Deprecated
  public static PdpOtherProductsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no container at all.
    return (PdpOtherProductsBinding)inflateInternal(inflater, R.layout.layout_pdp_other_products, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout instead of inflating.
   */
  public static PdpOtherProductsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpOtherProductsBinding bind(View view, Object component) {
    // The layout id tells the parent which binding class to build.
    return (PdpOtherProductsBinding)bind(component, view, R.layout.layout_pdp_other_products);
  }
}
