package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Binding for item_pdp_product_viewall. It has no view fields and no variables, only the root.
 */
@SuppressWarnings("unchecked")
public abstract class ProductSimilarAllBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 as the local field count because nothing is observed.
   */
  public ProductSimilarAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProductSimilarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSimilarAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSimilarAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductSimilarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pdp_product_viewall, root, attachToRoot, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductSimilarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pdp_product_viewall, null, false, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #bind}.
   */
  @Deprecated
  public static ProductSimilarAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_pdp_product_viewall for this cast to hold.
    return (ProductSimilarAllBinding)bind(component, view, R.layout.item_pdp_product_viewall);
  }
}
