/*
 * Holds the views of the layout_add_address form and its two bound values, an address book entry
 * and an address layout type. The eleven view fields are five TextInputEditText fields, five
 * TextInputLayout fields and a bottom Space. inflate creates the hierarchy from that layout and
 * bind attaches to an existing one; both return a subclass that implements the two setters. The
 * view fields are final and set only in the constructor, while the bound values change through the
 * setters and are read back through the getters.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.AddressLayoutType;
import com.telvilix.shop.legacy.model.commerce.AddressBookEntity;

public abstract class LayoutAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceBottomPadding;

  @NonNull
  public final TextInputEditText tielAddress;

  @NonNull
  public final TextInputEditText tielFlatNum;

  @NonNull
  public final TextInputEditText tielLandmark;

  @NonNull
  public final TextInputEditText tielMobileNo;

  @NonNull
  public final TextInputEditText tielPinCode;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilFlatNum;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilMobileNo;

  @NonNull
  public final TextInputLayout tilPinCode;

  /**
   * Address entry last given to setAddressBook; null until set.
   */
  public AddressBookEntity mAddressBook;

  /**
   * Address layout type last given to setAddressLayout; null until set.
   */
  public AddressLayoutType mAddressLayout;

  /**
   * Stores views already found in the inflated hierarchy, in the order they are passed; each edit
   * text has a layout field with the same suffix, such as tielPinCode and tilPinCode.
   */
  public LayoutAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceBottomPadding, TextInputEditText tielAddress, TextInputEditText tielFlatNum,
      TextInputEditText tielLandmark, TextInputEditText tielMobileNo, TextInputEditText tielPinCode,
      TextInputLayout tilAddress, TextInputLayout tilFlatNum, TextInputLayout tilLandmark,
      TextInputLayout tilMobileNo, TextInputLayout tilPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBottomPadding = spaceBottomPadding;
    this.tielAddress = tielAddress;
    this.tielFlatNum = tielFlatNum;
    this.tielLandmark = tielLandmark;
    this.tielMobileNo = tielMobileNo;
    this.tielPinCode = tielPinCode;
    this.tilAddress = tilAddress;
    this.tilFlatNum = tilFlatNum;
    this.tilLandmark = tilLandmark;
    this.tilMobileNo = tilMobileNo;
    this.tilPinCode = tilPinCode;
  }

  /**
   * Implementations store the entry and schedule a rebind; the annotation allows null.
   */
  public abstract void setAddressBook(@Nullable AddressBookEntity addressBook);

  @Nullable
  public AddressBookEntity getAddressBook() {
    return mAddressBook;
  }

  /**
   * Works like setAddressBook, but for the layout type value.
   */
  public abstract void setAddressLayout(@Nullable AddressLayoutType addressLayout);

  @Nullable
  public AddressLayoutType getAddressLayout() {
    return mAddressLayout;
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the layout_add_address layout.
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root gets no layout parameters from one.
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, null, false, component);
  }

  public static LayoutAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from layout_add_address rather than inflating a new one.
    return (LayoutAddAddressBinding)bind(component, view, R.layout.layout_add_address);
  }
}
