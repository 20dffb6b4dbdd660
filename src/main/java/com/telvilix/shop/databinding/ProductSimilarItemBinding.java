package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Binding for item_pdp_product_other. It holds one variable, imageUrl, shown in ivProduct.
 */
@SuppressWarnings("unchecked")
public abstract class ProductSimilarItemBinding extends ViewDataBinding {
  /**
   * Writing this field directly skips the dirty bit and the rebind. Use setImageUrl instead.
   */
  public String mImageUrl;

  /**
   * Set once in the constructor from slot 1 of the bindings array.
   */
  public final ImageView ivProduct;

  public ProductSimilarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  public static ProductSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSimilarItemBinding bind(@NonNull View view) {
    // The view must come from item_pdp_product_other, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is accepted and still triggers a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the last value set, or null if nothing has been set yet.
   */
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pdp_product_other, root, attachToRoot, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pdp_product_other, null, false, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #bind}.
   */
  @Deprecated
  public static ProductSimilarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_pdp_product_other.
    return (ProductSimilarItemBinding)bind(component, view, R.layout.item_pdp_product_other);
  }
}
