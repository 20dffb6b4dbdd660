/*
 * Holds typed references to the views of fragment_order_address, including two included layouts
 * exposed as their own bindings, plus four bindable values: an address book entry, an address
 * layout type, an order-layout flag and a placed order. A subclass implements the abstract
 * setters, while the getters here only return the stored fields. As in the other bindings, the
 * static bind and inflate overloads without a component use DataBindingUtil's default component
 * and all resolve to R.layout.fragment_order_address.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.AddressLayoutType;
import com.telvilix.shop.legacy.model.commerce.AddressBookEntity;
import com.telvilix.shop.legacy.model.commerce.OrderPlaced;
import com.telvilix.shop.util.widget.TimerTextView;

public abstract class OrderAddressFragmentBinding extends ViewDataBinding {

@NonNull
public final ConstraintLayout clFooter;

@NonNull
public final ConstraintLayout clHeader;

@NonNull
public final HorizontalScrollView hsvProduct;

/**
 * Binding of an included layout; the constructor registers it as contained by this binding.
 */
@NonNull
public final PartTrustBadgeBinding incTrustBadge;

@NonNull
public final ImageView ivClose;

@NonNull
public final AppCompatImageView ivProductImage;

/**
 * A second included layout's binding, registered as contained like incTrustBadge.
 */
@NonNull
public final LayoutAddAddressBinding layoutAddAddress;

@NonNull
public final LinearLayout llAddNewAddress;

@NonNull
public final LinearLayout llAddressBox;

@NonNull
public final LinearLayout llPaymentBox;

@NonNull
public final LinearLayout llShield;

@NonNull
public final LinearLayout llTimer;

@NonNull
public final RecyclerView rvSelectAddress;

@NonNull
public final RecyclerView rvSelectPayment;

@NonNull
public final TextView tvDiscount;

@NonNull
public final AppCompatTextView tvDone;

@NonNull
public final TextView tvFinalPrice;

@NonNull
public final TextView tvFragmentTitle;

@NonNull
public final AppCompatTextView tvPaymentSubTitle;

@NonNull
public final AppCompatTextView tvPaymentTitle;

@NonNull
public final TextView tvProductName;

@NonNull
public final TextView tvQuantity;

@NonNull
public final TextView tvSize;

/**
 * Uses the app's own TimerTextView type instead of a plain TextView.
 */
@NonNull
public final TimerTextView tvTimer;

@NonNull
public final TextView tvYouSave;

@Bindable
public AddressBookEntity mAddressBook;

@Bindable
public AddressLayoutType mAddressLayout;

/**
 * A boxed Boolean, so it can be null; a caller that unboxes getOrderLayout must check for null
 * first.
 */
@Bindable
public Boolean mOrderLayout;

@Bindable
public OrderPlaced mOrderPlaced;

public OrderAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFooter, ConstraintLayout clHeader,
      HorizontalScrollView hsvProduct, PartTrustBadgeBinding incTrustBadge, ImageView ivClose,
      AppCompatImageView ivProductImage, LayoutAddAddressBinding layoutAddAddress,
      LinearLayout llAddNewAddress, LinearLayout llAddressBox, LinearLayout llPaymentBox,
      LinearLayout llShield, LinearLayout llTimer, RecyclerView rvSelectAddress,
      RecyclerView rvSelectPayment, TextView tvDiscount, AppCompatTextView tvDone,
      TextView tvFinalPrice, TextView tvFragmentTitle, AppCompatTextView tvPaymentSubTitle,
      AppCompatTextView tvPaymentTitle, TextView tvProductName, TextView tvQuantity,
      TextView tvSize, TimerTextView tvTimer, TextView tvYouSave) {
    // _localFieldCount fixes how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.hsvProduct = hsvProduct;
    this.incTrustBadge = incTrustBadge;
    // Links the trust-badge binding to this parent as contained.
    setContainedBinding(this.incTrustBadge);
    this.ivClose = ivClose;
    this.ivProductImage = ivProductImage;
    this.layoutAddAddress = layoutAddAddress;
    // The add-address include is linked in the same way, right after its field is assigned.
    setContainedBinding(this.layoutAddAddress);
    this.llAddNewAddress = llAddNewAddress;
    this.llAddressBox = llAddressBox;
    this.llPaymentBox = llPaymentBox;
    this.llShield = llShield;
    this.llTimer = llTimer;
    this.rvSelectAddress = rvSelectAddress;
    this.rvSelectPayment = rvSelectPayment;
    this.tvDiscount = tvDiscount;
    this.tvDone = tvDone;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvPaymentSubTitle = tvPaymentSubTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvTimer = tvTimer;
    this.tvYouSave = tvYouSave;
  }

/**
 * The subclass stores the value in mAddressBook and decides how a change triggers a rebind.
 */
public abstract void setAddressBook(@Nullable AddressBookEntity addressBook);

/**
 * Returns the stored field, which is null until setAddressBook has been called.
 */
public AddressBookEntity getAddressBook() {
    return mAddressBook;
  }

public abstract void setAddressLayout(@Nullable AddressLayoutType addressLayout);

public AddressLayoutType getAddressLayout() {
    return mAddressLayout;
  }

public abstract void setOrderLayout(@Nullable Boolean orderLayout);

/**
 * May return null even though the layout uses it as a flag.
 */
public Boolean getOrderLayout() {
    return mOrderLayout;
  }

public abstract void setOrderPlaced(@Nullable OrderPlaced orderPlaced);

public OrderPlaced getOrderPlaced() {
    return mOrderPlaced;
  }

public static OrderAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

public static OrderAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

@Deprecated
public static OrderAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_order_address and casts the result to this type.
    return (OrderAddressFragmentBinding)bind(component, view, R.layout.fragment_order_address);
}

@NonNull
@Deprecated
public static OrderAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach choice straight to inflateInternal with the fixed layout
    // id.
    return (OrderAddressFragmentBinding)inflateInternal(inflater, R.layout.fragment_order_address, root, attachToRoot, component);
  }

@NonNull
public static OrderAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static OrderAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached, ready for a fragment
    // to attach it.
    return (OrderAddressFragmentBinding)inflateInternal(inflater, R.layout.fragment_order_address, null, false, component);
  }
}
