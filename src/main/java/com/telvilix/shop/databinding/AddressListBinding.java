/*
 * The abstract binding for the address_list_item row exposes a checkbox, the root
 * ConstraintLayout, an edit icon and two text views, along with one Address variable.
 * getAddressItem reads the stored field directly, while setting it is left abstract so the
 * subclass can also record the change and schedule a rebind. As with the other bindings, the
 * overloads without a component use DataBindingUtil's default component, and all of them load
 * R.layout.address_list_item.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.Address;

import androidx.databinding.DataBindingUtil;

public abstract class AddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbStatus;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  /**
   * Stays null until setAddressItem runs, so binding code must handle a missing address.
   */
  public Address mAddressItem;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  /**
   * Takes the views in the order the subclass casts them from its bindings array: checkbox, root,
   * edit icon, address text and label text.
   */
  public AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbStatus, ConstraintLayout clRootView, AppCompatImageView ivEditAddress,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.clRootView = clRootView;
    this.ivEditAddress = ivEditAddress;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
  }

  @Nullable
  public Address getAddressItem() {
    // Returns the last Address passed to the setter, even if the views have not been rebound with
    // it yet.
    return mAddressItem;
  }

  /**
   * Implementations must both store the value and mark it dirty; otherwise executeBindings would
   * skip refreshing the row.
   */
  public abstract void setAddressItem(@Nullable Address addressItem);

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so root must not point at an inflation of a different
    // layout.
    return (AddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  public static AddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from address_list_item and checks it against that layout id before
    // the cast.
    return (AddressListBinding)bind(component, view, R.layout.address_list_item);
  }
}
