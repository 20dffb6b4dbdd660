/*
 * Wraps the product detail screen's layout in a binding object that holds direct references to its
 * views, to four nested bindings for included sections, and to one bindable click listener.
 * Callers get an instance from the static `inflate` or `bind` factories. These pass the layout id
 * to `ViewDataBinding.inflateInternal` or `bind`, which build the concrete subclass. That subclass
 * hands the found views to the constructor and implements `setClickListener`, so every field here
 * is filled once at construction and never reassigned.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class ProductDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablPreviousDeals;

  @NonNull
  public final ConstraintLayout cslTopReview;

  @NonNull
  public final FrameLayout flDealContainer;

  @NonNull
  public final ConstraintLayout incompleteOrder;

  @NonNull
  public final ImageView ivAlert;

  /**
   * Included layouts are held as their own binding objects rather than as plain views. There are
   * four of them: `layoutNextDeal`, `layoutNoInternet`, `layoutTopReview` and `toolbar`, and the
   * constructor registers each one with `setContainedBinding`.
   */
  @NonNull
  public final NextDealBinding layoutNextDeal;

  @NonNull
  public final NoInternetDataBinding layoutNoInternet;

  @NonNull
  public final ItemUserProductReviewBinding layoutTopReview;

  @NonNull
  public final LinearLayout llDealJoined;

  @NonNull
  public final LinearLayout llOutOfStock;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final LinearLayout placeOrder;

  @NonNull
  public final ScrollRecyclerView rvPreviousDeals;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final LinearLayout sellOnTelvilix;

  @NonNull
  public final ToolbarProductDetailsBinding toolbar;

  @NonNull
  public final TextView tvIncompleteOrderCta;

  @NonNull
  public final TextView tvIncompleteOrderDesc;

  @NonNull
  public final TextView tvIncompleteOrderTitle;

  @NonNull
  public final TextView tvPayLaterMsg;

  @NonNull
  public final TextView tvPlaceOrderAmount;

  @NonNull
  public final TextView tvPlaceOrderLabel;

  /**
   * Changed only through `setClickListener`, whose implementation also marks the binding dirty and
   * requests a rebind. Assigning this field directly stores the listener but schedules no rebind,
   * so the toolbar would keep the old one.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ProductDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPreviousDeals, ConstraintLayout cslTopReview, FrameLayout flDealContainer,
      ConstraintLayout incompleteOrder, ImageView ivAlert, NextDealBinding layoutNextDeal,
      NoInternetDataBinding layoutNoInternet, ItemUserProductReviewBinding layoutTopReview,
      LinearLayout llDealJoined, LinearLayout llOutOfStock, NestedScrollView nsvRoot,
      LinearLayout placeOrder, ScrollRecyclerView rvPreviousDeals, View searchBackground,
      RecyclerView searchResults, LinearLayout sellOnTelvilix, ToolbarProductDetailsBinding toolbar,
      TextView tvIncompleteOrderCta, TextView tvIncompleteOrderDesc,
      TextView tvIncompleteOrderTitle, TextView tvPayLaterMsg, TextView tvPlaceOrderAmount,
      TextView tvPlaceOrderLabel) {
    // `_localFieldCount` sets how many observed local fields the base class tracks. The concrete
    // subclass passes 4, one for each included binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPreviousDeals = ablPreviousDeals;
    this.cslTopReview = cslTopReview;
    this.flDealContainer = flDealContainer;
    this.incompleteOrder = incompleteOrder;
    this.ivAlert = ivAlert;
    this.layoutNextDeal = layoutNextDeal;
    // Registering the included binding with this parent ties the child to the parent binding, so
    // the child's rebind requests are handled through the parent.
    setContainedBinding(this.layoutNextDeal);
    this.layoutNoInternet = layoutNoInternet;
    setContainedBinding(this.layoutNoInternet);
    this.layoutTopReview = layoutTopReview;
    setContainedBinding(this.layoutTopReview);
    this.llDealJoined = llDealJoined;
    this.llOutOfStock = llOutOfStock;
    this.nsvRoot = nsvRoot;
    this.placeOrder = placeOrder;
    this.rvPreviousDeals = rvPreviousDeals;
    this.searchBackground = searchBackground;
    this.searchResults = searchResults;
    this.sellOnTelvilix = sellOnTelvilix;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvIncompleteOrderCta = tvIncompleteOrderCta;
    this.tvIncompleteOrderDesc = tvIncompleteOrderDesc;
    this.tvIncompleteOrderTitle = tvIncompleteOrderTitle;
    this.tvPayLaterMsg = tvPayLaterMsg;
    this.tvPlaceOrderAmount = tvPlaceOrderAmount;
    this.tvPlaceOrderLabel = tvPlaceOrderLabel;
  }

  /**
   * The implementation stores the listener, sets its dirty bit, notifies property observers and
   * requests a rebind. A null listener is accepted, and clicks are then ignored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `inflateInternal` inflates `activity_product_detail` with the given parent and `attachToRoot`,
   * following `LayoutInflater` semantics, then maps the view tree into a binding using
   * `component`.
   */
  @Deprecated
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the returned root view is attached nowhere until the
    // caller places it, for example with `setContentView`.
    return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @Deprecated
  public static ProductDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `activity_product_detail` view tree. The cast narrows the
    // base-class result to this type.
    return (ProductDetailActivityBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
