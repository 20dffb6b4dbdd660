/*
 * Holds typed references to the close icon and close text of no_internet_order_progress_dialog,
 * and offers static factories that create this binding or attach it to an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * counterpart that takes one. Those counterparts pass the fixed layout id
 * R.layout.no_internet_order_progress_dialog to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public abstract class NoInternetDialogBinding extends ViewDataBinding {

@NonNull
public final ImageView ivClose;

@NonNull
public final TextView tvClose;

public NoInternetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, TextView tvClose) {
    // _localFieldCount sets how many observable fields are tracked; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
      this.tvClose = tvClose;
  }

public static NoInternetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

@Deprecated
public static NoInternetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the dialog layout, naming that layout by its id.
    return (NoInternetDialogBinding)bind(component, view, R.layout.no_internet_order_progress_dialog);
}

@NonNull
@Deprecated
public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoInternetDialogBinding)inflateInternal(inflater, R.layout.no_internet_order_progress_dialog, root, attachToRoot, component);
  }

@NonNull
public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the dialog root is returned detached.
    return (NoInternetDialogBinding)inflateInternal(inflater, R.layout.no_internet_order_progress_dialog, null, false, component);
  }
}
