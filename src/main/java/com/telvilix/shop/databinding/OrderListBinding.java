/*
 * Declares the binding for the order_list_item layout. Each id'd view is a public final field, and
 * the constructor stores them all. The static inflate and bind factories go through
 * ViewDataBinding, which picks the concrete binding class for the layout. The deprecated overloads
 * accept an explicit binding component, while the others pass the default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.TextViewWithImages;

import androidx.databinding.DataBindingUtil;

public abstract class OrderListBinding extends ViewDataBinding {

  /**
   * A constraint Barrier from the layout, held so code can reach it like the other views.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout clAddressEmptyView;

  @NonNull
  public final AppCompatImageView ivConfettiGoldCoin;

  @NonNull
  public final AppCompatImageView ivConfettiRupee;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayout llAddressEmptyView;

  @NonNull
  public final LinearLayout llConfettiRibbon;

  @NonNull
  public final LinearLayout llDiscountRibbon;

  @NonNull
  public final LinearLayout llStatusNudge;

  /**
   * The item's top-level ConstraintLayout, the view that inflate returns as the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddressEmptyCta;

  @NonNull
  public final AppCompatTextView tvAddressEmptyTitle;

  @NonNull
  public final AppCompatTextView tvConfettiCost;

  @NonNull
  public final AppCompatTextView tvConfettiLabel;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiCost;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiLabel;

  @NonNull
  public final AppCompatTextView tvMoneySaved;

  @NonNull
  public final AppCompatTextView tvOverImage;

  @NonNull
  public final AppCompatTextView tvProductAttributes;

  @NonNull
  public final AppCompatTextView tvProductCost;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvStatusMessage;

  /**
   * Uses the app's own TextViewWithImages type rather than a plain text view, so callers can use
   * that class's members directly.
   */
  @NonNull
  public final TextViewWithImages tvStatusNudge;

  @NonNull
  public final AppCompatTextView tvTrackOrder;

  /**
   * Arguments are stored in the order given, so each caller must pass the views in exactly this
   * order. _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields.
   */
  public OrderListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout clAddressEmptyView, @NonNull AppCompatImageView ivConfettiGoldCoin,
      @NonNull AppCompatImageView ivConfettiRupee, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayout llAddressEmptyView, @NonNull LinearLayout llConfettiRibbon,
      @NonNull LinearLayout llDiscountRibbon, @NonNull LinearLayout llStatusNudge,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvAddressEmptyCta,
      @NonNull AppCompatTextView tvAddressEmptyTitle, @NonNull AppCompatTextView tvConfettiCost,
      @NonNull AppCompatTextView tvConfettiLabel, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvDiscountConfettiCost,
      @NonNull AppCompatTextView tvDiscountConfettiLabel, @NonNull AppCompatTextView tvMoneySaved,
      @NonNull AppCompatTextView tvOverImage, @NonNull AppCompatTextView tvProductAttributes,
      @NonNull AppCompatTextView tvProductCost, @NonNull AppCompatTextView tvProductDescription,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvStatusMessage,
      @NonNull TextViewWithImages tvStatusNudge, @NonNull AppCompatTextView tvTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.clAddressEmptyView = clAddressEmptyView;
    this.ivConfettiGoldCoin = ivConfettiGoldCoin;
    this.ivConfettiRupee = ivConfettiRupee;
    this.ivProduct = ivProduct;
    this.llAddressEmptyView = llAddressEmptyView;
    this.llConfettiRibbon = llConfettiRibbon;
    this.llDiscountRibbon = llDiscountRibbon;
    this.llStatusNudge = llStatusNudge;
    this.rootView = rootView;
    this.tvAddressEmptyCta = tvAddressEmptyCta;
    this.tvAddressEmptyTitle = tvAddressEmptyTitle;
    this.tvConfettiCost = tvConfettiCost;
    this.tvConfettiLabel = tvConfettiLabel;
    this.tvDetails = tvDetails;
    this.tvDiscountConfettiCost = tvDiscountConfettiCost;
    this.tvDiscountConfettiLabel = tvDiscountConfettiLabel;
    this.tvMoneySaved = tvMoneySaved;
    this.tvOverImage = tvOverImage;
    this.tvProductAttributes = tvProductAttributes;
    this.tvProductCost = tvProductCost;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusNudge = tvStatusNudge;
    this.tvTrackOrder = tvTrackOrder;
  }

  @NonNull
  @Deprecated
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_list_item under root, attaching it only when attachToRoot is true. The cast
    // fails if the binding created for that layout is not an OrderListBinding.
    return (OrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component. Layout parameters
    // therefore come only from the item's own XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the item's layout parameters be resolved against that container even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflate(LayoutInflater inflater, Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent until the
    // caller adds it.
    return (OrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_list_item,
      null, false, component);
  }

  /**
   * For a view that was already inflated from order_list_item. ViewDataBinding returns the binding
   * for that view using the default component.
   */
  public static OrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can check the view against order_list_item and
    // build the matching binding.
    return (OrderListBinding)ViewDataBinding.bind(component, view, R.layout.order_list_item);
  }
}
