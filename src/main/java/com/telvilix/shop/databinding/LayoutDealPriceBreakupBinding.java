/*
 * Declares the view references of the deal price breakup layout and the static factories that
 * produce them. The inflate overloads inflate R.layout.layout_deal_price_breakup, and bind wraps
 * an already inflated view; the shorter forms pass DataBindingUtil's default component to the
 * longer ones. The constructor only stores the views it is handed, so the concrete binding decides
 * which view lands in which field.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutDealPriceBreakupBinding extends ViewDataBinding {

  public final FrameLayout flClientDiscount;

  public final ConstraintLayout flGoldDiscount;

  public final FrameLayout flSpecialDiscount;

  public final View greenBorder;

  public final TextView tvClientDiscount;

  public final TextView tvClientDiscountMessage;

  public final TextView tvDeliveryCharge;

  public final TextView tvFinalPrice;

  public final TextView tvFinalPriceMessage;

  public final AppCompatTextView tvGoldCoinDiscountAmount;

  public final TextView tvGoldcoinDiscountLabel;

  public final TextView tvTelvilixPrice2;

  public final AppCompatTextView tvMaxGcLimit;

  public final TextView tvMrp2;

  public final TextView tvSpecialDiscount;

  public final AppCompatTextView tvYouAreSaving;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * binding can register.
   */
  public LayoutDealPriceBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClientDiscount, ConstraintLayout flGoldDiscount,
      FrameLayout flSpecialDiscount, View greenBorder, TextView tvClientDiscount,
      TextView tvClientDiscountMessage, TextView tvDeliveryCharge, TextView tvFinalPrice,
      TextView tvFinalPriceMessage, AppCompatTextView tvGoldCoinDiscountAmount,
      TextView tvGoldcoinDiscountLabel, TextView tvTelvilixPrice2, AppCompatTextView tvMaxGcLimit,
      TextView tvMrp2, TextView tvSpecialDiscount, AppCompatTextView tvYouAreSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClientDiscount = flClientDiscount;
    this.flGoldDiscount = flGoldDiscount;
    this.flSpecialDiscount = flSpecialDiscount;
    this.greenBorder = greenBorder;
    this.tvClientDiscount = tvClientDiscount;
    this.tvClientDiscountMessage = tvClientDiscountMessage;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceMessage = tvFinalPriceMessage;
    this.tvGoldCoinDiscountAmount = tvGoldCoinDiscountAmount;
    this.tvGoldcoinDiscountLabel = tvGoldcoinDiscountLabel;
    this.tvTelvilixPrice2 = tvTelvilixPrice2;
    this.tvMaxGcLimit = tvMaxGcLimit;
    this.tvMrp2 = tvMrp2;
    this.tvSpecialDiscount = tvSpecialDiscount;
    this.tvYouAreSaving = tvYouAreSaving;
  }

  public static LayoutDealPriceBreakupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDealPriceBreakupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDealPriceBreakupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutDealPriceBreakupBinding)ViewDataBinding.<LayoutDealPriceBreakupBinding>inflateInternal(inflater, R.layout.layout_deal_price_breakup, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutDealPriceBreakupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (LayoutDealPriceBreakupBinding)ViewDataBinding.<LayoutDealPriceBreakupBinding>inflateInternal(inflater, R.layout.layout_deal_price_breakup, null, false, component);
  }

  public static LayoutDealPriceBreakupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDealPriceBreakupBinding bind(View view, Object component) {
    // Wraps a view already inflated from layout_deal_price_breakup instead of inflating a new one.
    return (LayoutDealPriceBreakupBinding)ViewDataBinding.bind(component, view, R.layout.layout_deal_price_breakup);
  }
}
