/*
 * Wraps the product list item layout in a binding that exposes its card and two text views, and
 * takes two bindable inputs: a product and a view type. The concrete subclass implements both
 * setters, which mark the input dirty and request a rebind, and uses the values to fill the item's
 * views. Instances come from the static `inflate` or `bind` factories, which pass
 * `R.layout.item_product` to the base class.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.ProductViewTypes;
import com.telvilix.shop.data.response.ShopProduct;

import androidx.databinding.DataBindingUtil;

public abstract class ProductItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView mainBox;

  @NonNull
  public final TextView tvTelvilixPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies the name, prices, discount and image URL shown in the item. A null value leaves the
   * text fields null and every amount at 0.
   */
  @Bindable
  public ShopProduct mShopEntity;

  /**
   * Decides whether the view type is `SINGLE`. That choice shows one of two alternative views in
   * the item.
   */
  @Bindable
  public ProductViewTypes mViewTypeEntity;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainBox, TextView tvTelvilixPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBox = mainBox;
    this.tvTelvilixPrice = tvTelvilixPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind, so the views update on the next
   * binding pass.
   */
  public abstract void setShopEntity(@Nullable ShopProduct shopEntity);

  @Nullable
  public ShopProduct getShopEntity() {
    return mShopEntity;
  }

  public abstract void setViewTypeEntity(@Nullable ProductViewTypes viewTypeEntity);

  @Nullable
  public ProductViewTypes getViewTypeEntity() {
    return mViewTypeEntity;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `item_product` under `root` and maps the result into this binding, with
    // `attachToRoot` following `LayoutInflater` semantics.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `item_product` tree. The cast narrows the base-class result.
    return (ProductItemBinding)bind(component, view, R.layout.item_product);
  }
}
