/*
 * Gives typed access to the ten views of the dialog_post_order_place layout and holds three
 * bindable variables: an OnlinePaymentMode, an AddAddressResp and an OrderPlaced. Each variable is
 * read through a plain getter and written through an abstract setter that the concrete subclass
 * implements, so whether a write triggers a view update is decided there. The static inflate and
 * bind methods create or attach the binding for this layout and fill in DataBindingUtil's default
 * component when the caller supplies none; the overloads that take an explicit component are
 * deprecated.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.AddAddressResp;
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode;
import com.telvilix.shop.legacy.model.commerce.OrderPlaced;

import androidx.databinding.DataBindingUtil;

public abstract class DialogPostOrderPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView, not an image view; callers must treat it as text.
   */
  @NonNull
  public final TextView ivRupeeSymbol;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvAmountToPayMsg;

  @NonNull
  public final TextView tvAmountToPayOnline;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OnlinePaymentMode mOnlinePaymentMode;

  @Bindable
  public AddAddressResp mOrderAddrResp;

  /**
   * Supplies the shipping days, completed payment mode and amount paid that the subclass formats
   * into the subtitle and amount texts.
   */
  @Bindable
  public OrderPlaced mOrderPlaced;

  /**
   * The subclass passes views from its mapped array in exactly this sequence; since seven
   * arguments share the TextView type, swapping two would compile and silently put the wrong view
   * in a field.
   */
  public DialogPostOrderPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivClose, TextView ivRupeeSymbol,
      AppCompatImageView ivTick, TextView tvAmountToPay, TextView tvAmountToPayMsg,
      TextView tvAmountToPayOnline, TextView tvSeeOrder, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivRupeeSymbol = ivRupeeSymbol;
    this.ivTick = ivTick;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountToPayMsg = tvAmountToPayMsg;
    this.tvAmountToPayOnline = tvAmountToPayOnline;
    this.tvSeeOrder = tvSeeOrder;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnlinePaymentMode(@Nullable OnlinePaymentMode onlinePaymentMode);

  @Nullable
  public OnlinePaymentMode getOnlinePaymentMode() {
    return mOnlinePaymentMode;
  }

  public abstract void setOrderAddrResp(@Nullable AddAddressResp orderAddrResp);

  @Nullable
  public AddAddressResp getOrderAddrResp() {
    return mOrderAddrResp;
  }

  /**
   * The subclass's implementation marks the binding dirty and schedules a rebind, so the dialog's
   * texts follow the new order.
   */
  public abstract void setOrderPlaced(@Nullable OrderPlaced orderPlaced);

  @Nullable
  public OrderPlaced getOrderPlaced() {
    return mOrderPlaced;
  }

  @NonNull
  public static DialogPostOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostOrderPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostOrderPlaceBinding>inflateInternal(inflater, R.layout.dialog_post_order_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPostOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<DialogPostOrderPlaceBinding>inflateInternal(inflater, R.layout.dialog_post_order_place, null, false, component);
  }

  @Deprecated
  public static DialogPostOrderPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_post_order_place, because
    // ViewDataBinding.bind picks the class by that layout id.
    return (DialogPostOrderPlaceBinding)bind(component, view, R.layout.dialog_post_order_place);
  }
}
