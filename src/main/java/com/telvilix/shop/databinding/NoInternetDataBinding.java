/*
 * Holds typed references to the two views of layout_no_internet and offers static factories that
 * create this binding or attach it to an existing view. Each overload without a component argument
 * passes DataBindingUtil's default component to its counterpart that takes one. Those counterparts
 * pass the fixed layout id R.layout.layout_no_internet to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public abstract class NoInternetDataBinding extends ViewDataBinding {

@NonNull
public final LinearLayout layoutNoInternet;

@NonNull
public final TextView tvTryAgain;

public NoInternetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutNoInternet, TextView tvTryAgain) {
    // _localFieldCount sets how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
      this.tvTryAgain = tvTryAgain;
  }

public static NoInternetDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

public static NoInternetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

@Deprecated
public static NoInternetDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from; the result is cast
    // to this type.
    return (NoInternetDataBinding)bind(component, view, R.layout.layout_no_internet);
}

@NonNull
@Deprecated
public static NoInternetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoInternetDataBinding)inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
  }

@NonNull
public static NoInternetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static NoInternetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and no parent
    // layout params are applied.
    return (NoInternetDataBinding)inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
  }
}
