/*
 * Declares the binding for one payment option row. It exposes a checkbox, title, label and note
 * texts with their icons, an arrow, and the row and note containers, plus the bound PaymentOpt.
 * Static factories inflate payment_list_item or bind to an existing view, with each short overload
 * adding the default component and delegating. The item is read through getPaymentItem and written
 * through the abstract setter, whose implementation also marks the binding dirty so the views
 * refresh.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.PaymentOpt;

import androidx.databinding.DataBindingUtil;

public abstract class PaymentListBinding extends ViewDataBinding {
  public final AppCompatCheckBox cbStatus;

  public final ImageView ivArrow;

  public final AppCompatImageView ivLabel;

  public final AppCompatImageView ivNote;

  public final AppCompatImageView ivTitle;

  public final LinearLayout llItem;

  public final LinearLayout llNote;

  public final AppCompatTextView tvLabel;

  public final AppCompatTextView tvNote;

  public final AppCompatTextView tvTitle;

  /**
   * Holds the last item passed to setPaymentItem; it may be null, and then the row binds empty
   * values.
   */
  public PaymentOpt mPaymentItem;

  /**
   * The views arrive in alphabetical order of field name, not layout order; the implementation
   * maps array slots onto this order.
   */
  public PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbStatus, ImageView ivArrow, AppCompatImageView ivLabel,
      AppCompatImageView ivNote, AppCompatImageView ivTitle, LinearLayout llItem,
      LinearLayout llNote, AppCompatTextView tvLabel, AppCompatTextView tvNote,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.ivArrow = ivArrow;
    this.ivLabel = ivLabel;
    this.ivNote = ivNote;
    this.ivTitle = ivTitle;
    this.llItem = llItem;
    this.llNote = llNote;
    this.tvLabel = tvLabel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  public static PaymentListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent container and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params to the new row.
    return (PaymentListBinding)inflateInternal(inflater, R.layout.payment_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PaymentListBinding)inflateInternal(inflater, R.layout.payment_list_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from payment_list_item instead of inflating a new one.
   */
  public static PaymentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentListBinding bind(View view, Object component) {
    // The layout id tells the parent which binding class to create for this view.
    return (PaymentListBinding)bind(component, view, R.layout.payment_list_item);
  }

  /**
   * Implementations must both store the item and request a rebind; writing mPaymentItem directly
   * would leave the views unchanged.
   */
  public abstract void setPaymentItem(PaymentOpt paymentItem);

  /**
   * Returns the stored item without triggering any binding.
   */
  public PaymentOpt getPaymentItem() {
    return mPaymentItem;
  }
}
