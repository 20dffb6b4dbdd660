/*
 * Exposes the close icon, the llSeeHow row and the tvRefund text of the dialog_instant_refund
 * layout together with one bindable click listener. The listener is read through getListener and
 * written through the abstract setListener, which the concrete subclass implements so it can mark
 * the binding dirty and notify observers; writing mListener directly skips that notification.
 * Static factories inflate the layout or wrap an existing view, filling in DataBindingUtil's
 * default component when the caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogInstantRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llSeeHow;

  @NonNull
  public final AppCompatTextView tvRefund;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Subclasses pass the three views already pulled from the inflated tree, in the same order as
   * the fields.
   */
  public DialogInstantRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout llSeeHow, AppCompatTextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSeeHow = llSeeHow;
    this.tvRefund = tvRefund;
  }

  /**
   * Implementations store the listener, set a dirty bit and call notifyPropertyChanged so
   * observers of this binding learn of the change.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogInstantRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInstantRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInstantRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstantRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInstantRefundBinding>inflateInternal(inflater, R.layout.dialog_instant_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInstantRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogInstantRefundBinding>inflateInternal(inflater, R.layout.dialog_instant_refund, null, false, component);
  }

  @Deprecated
  public static DialogInstantRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_instant_refund, since
    // ViewDataBinding.bind picks the class by that layout id.
    return (DialogInstantRefundBinding)bind(component, view, R.layout.dialog_instant_refund);
  }
}
