/*
 * Declares the typed view holder for the recent-product row layout. It keeps final references to
 * the row's twelve views and two data slots, an incomplete order and a product. The setters for
 * those slots are abstract so that the implementing subclass can record which part of the row
 * needs refreshing. Callers get an instance through inflate, which builds the views from
 * R.layout.item_recent_product, or through bind, which wraps a view already built from that
 * layout. Overloads that take no component pass DataBindingUtil's default.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.response.ShopProduct;
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder;

import androidx.databinding.DataBindingUtil;

public abstract class ItemRecentProductBinding extends ViewDataBinding {
  public final LinearLayout addressLayout;

  public final CardView clRoot;

  public final AppCompatImageView ivInfo;

  public final ImageView ivProduct;

  public final ImageView ivRightArrow;

  public final TextView tvCta;

  public final TextView tvTelvilixPrice;

  public final TextView tvInfo;

  public final TextView tvMrp;

  public final TextView tvOutOfStock;

  public final TextView tvTitle;

  public final View viewBorder;

  /**
   * Holds the last order passed to setIncompleteOrder, which getIncompleteOrder returns as stored
   * and the subclass reads when it refreshes the views; it is null until set.
   */
  public IncompleteOrder mIncompleteOrder;

  public ShopProduct mProductDetails;

  /**
   * Receives views the subclass has already located and stores them unchanged, while
   * _localFieldCount goes to the superclass.
   */
  public ItemRecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, CardView clRoot, AppCompatImageView ivInfo, ImageView ivProduct,
      ImageView ivRightArrow, TextView tvCta, TextView tvTelvilixPrice, TextView tvInfo,
      TextView tvMrp, TextView tvOutOfStock, TextView tvTitle, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.clRoot = clRoot;
    this.ivInfo = ivInfo;
    this.ivProduct = ivProduct;
    this.ivRightArrow = ivRightArrow;
    this.tvCta = tvCta;
    this.tvTelvilixPrice = tvTelvilixPrice;
    this.tvInfo = tvInfo;
    this.tvMrp = tvMrp;
    this.tvOutOfStock = tvOutOfStock;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  /**
   * Implementations store the order and schedule a refresh; the matching getter only returns the
   * stored field.
   */
  public abstract void setIncompleteOrder(IncompleteOrder incompleteOrder);

  public IncompleteOrder getIncompleteOrder() {
    return mIncompleteOrder;
  }

  public abstract void setProductDetails(ShopProduct productDetails);

  public ShopProduct getProductDetails() {
    return mProductDetails;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout parameters.
   */
  public static ItemRecentProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached anywhere and the caller must add it.
   */
  public static ItemRecentProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecentProductBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.item_recent_product, and the cast relies
   * on that layout.
   */
  public static ItemRecentProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentProductBinding bind(View view, Object component) {
    return (ItemRecentProductBinding)ViewDataBinding.bind(component, view, R.layout.item_recent_product);
  }
}
