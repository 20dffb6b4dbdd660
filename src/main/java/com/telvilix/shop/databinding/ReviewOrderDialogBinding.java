/*
 * Declares the abstract binding for the order review dialog layout. It holds eight non-null view
 * references and static factories that inflate or bind that layout. Every factory ends in
 * inflateInternal or bind with R.layout.dialog_review_order, so the data binding library returns
 * the generated implementation for that layout. Overloads without a component argument forward to
 * the ones that take one, passing DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvProductTelvilixPrice;

  @NonNull
  public final TextView tvProductMrp;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * This only stores the views. The implementation decides which mapped slot each view comes from,
   * so its super call must pass them in this parameter order; six of them share the TextView type,
   * so a swap would not be caught by the compiler.
   */
  public ReviewOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage, TextView tvAction, TextView tvCommission,
      TextView tvDialogDescription, TextView tvDialogTitle, TextView tvProductTelvilixPrice,
      TextView tvProductMrp, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvAction = tvAction;
    this.tvCommission = tvCommission;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvProductTelvilixPrice = tvProductTelvilixPrice;
    this.tvProductMrp = tvProductMrp;
    this.tvProductTitle = tvProductTitle;
  }

  public static ReviewOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a dialog or window itself.
    return ViewDataBinding.<ReviewOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_review_order, null, false, bindingComponent);
  }

  @NonNull
  public static ReviewOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater ignores the layout parameters on the XML root. Passing the
    // intended parent keeps them even when attachToRoot is false.
    return ViewDataBinding.<ReviewOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_review_order, root, attachToRoot, bindingComponent);
  }

  public static ReviewOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewOrderDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_review_order inflation for this cast to hold.
    return (ReviewOrderDialogBinding)bind(bindingComponent, view, R.layout.dialog_review_order);
  }
}
