/*
 * Declares the binding type for the product-thumbnail layout, which exposes no named views and one
 * ProductThumbnail variable. setImageEntity is left to the subclass, which stores into
 * mImageEntity for getImageEntity to return. The overloads that take no component pick
 * DataBindingUtil's default component. The component-taking overloads inflate
 * R.layout.item_product_thumbnail through inflateInternal, and bind wraps a view already inflated
 * from that layout.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.ProductThumbnail;

public abstract class ItemProductThumbnailBinding extends ViewDataBinding {
  /**
   * Thumbnail most recently stored by the setImageEntity implementation; null until one is set.
   */
  public ProductThumbnail mImageEntity;

  /**
   * Passes straight through to ViewDataBinding, since there are no named views to store.
   */
  public ItemProductThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageEntity(@Nullable ProductThumbnail imageEntity);

  @Nullable
  public ProductThumbnail getImageEntity() {
    return mImageEntity;
  }

  @NonNull
  public static ItemProductThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductThumbnailBinding>inflateInternal(inflater, R.layout.item_product_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductThumbnailBinding>inflateInternal(inflater, R.layout.item_product_thumbnail, null, false, component);
  }

  public static ItemProductThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductThumbnailBinding)bind(component, view, R.layout.item_product_thumbnail);
  }
}
