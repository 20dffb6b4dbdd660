/*
 * Declares the typed handle for the fragment_order_mobile_dialog layout. It holds public final
 * references to eleven views, three bindable variables with abstract setters and plain getters,
 * and static factories that inflate or bind that layout. Callers get an instance through inflate
 * or bind, then pass in a deal, a mobile-number entity and an entry-enabled flag through the
 * setters. A subclass supplies those setters and the logic that maps the values onto the views.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.model.commerce.OrderBookMobileNoEntity;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so every concrete instance must implement the three setters; the factories return this
 * type, so callers can work with it alone.
 */
public abstract class OrderMobileDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMobileNo;

    @NonNull
    public final ConstraintLayout clPlaceOrder;

    @NonNull
    public final AppCompatEditText etMobileCode;

    @NonNull
    public final FrameLayout flBottomBar;

    @NonNull
    public final AppCompatImageView ivCancel;

    @NonNull
    public final AppCompatEditText tietMobileNo;

    @NonNull
    public final AppCompatTextView tvCodEasyReturn;

    @NonNull
    public final AppCompatTextView tvMobileNoLabel;

    @NonNull
    public final AppCompatTextView tvPlaceOrder;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewShadowTop;

    /**
     * Holds the deal last stored by a setter; it is null until one is set, and getDealDetails
     * returns it as is.
     */
    @Bindable
    public CurrentDeal mDealDetails;

    /**
     * Boxed so it can be null; the getter returns it unchanged, null included.
     */
    @Bindable
    public Boolean mMobileEntryEnabled;

    @Bindable
    public OrderBookMobileNoEntity mMobileNo;

    /**
     * Stores views that the caller has already located; _localFieldCount tells the base class how
     * many observable slots to reserve for change listening.
     */
    public OrderMobileDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMobileNo,
            ConstraintLayout clPlaceOrder,
            AppCompatEditText etMobileCode,
            FrameLayout flBottomBar,
            AppCompatImageView ivCancel,
            AppCompatEditText tietMobileNo,
            AppCompatTextView tvCodEasyReturn,
            AppCompatTextView tvMobileNoLabel,
            AppCompatTextView tvPlaceOrder,
            AppCompatTextView tvTitle,
            View viewShadowTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMobileNo = clMobileNo;
        this.clPlaceOrder = clPlaceOrder;
        this.etMobileCode = etMobileCode;
        this.flBottomBar = flBottomBar;
        this.ivCancel = ivCancel;
        this.tietMobileNo = tietMobileNo;
        this.tvCodEasyReturn = tvCodEasyReturn;
        this.tvMobileNoLabel = tvMobileNoLabel;
        this.tvPlaceOrder = tvPlaceOrder;
        this.tvTitle = tvTitle;
        this.viewShadowTop = viewShadowTop;
    }

    /**
     * Abstract; getDealDetails only reads the field, so storing the value is the implementer's
     * job.
     */
    public abstract void setDealDetails(@Nullable CurrentDeal dealDetails);

    @Nullable
    public CurrentDeal getDealDetails() {
        return mDealDetails;
    }

    public abstract void setMobileEntryEnabled(@Nullable Boolean mobileEntryEnabled);

    @Nullable
    public Boolean getMobileEntryEnabled() {
        return mMobileEntryEnabled;
    }

    public abstract void setMobileNo(@Nullable OrderBookMobileNoEntity mobileNo);

    @Nullable
    public OrderBookMobileNoEntity getMobileNo() {
        return mMobileNo;
    }

    /**
     * Uses the process-wide default binding component; attachToRoot true adds the inflated root to
     * root, while false only uses root for layout parameters.
     */
    @NonNull
    public static OrderMobileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static OrderMobileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_order_mobile_dialog instead of inflating a new
     * one.
     */
    @NonNull
    public static OrderMobileDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMobileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_order_mobile_dialog through the data-binding inflater, so the returned
        // binding is built for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_mobile_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderMobileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with a null parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_mobile_dialog, null, false, component);
    }

    @Deprecated
    public static OrderMobileDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view comes from fragment_order_mobile_dialog; the base bind
        // looks up the binding type by that layout id.
        return (OrderMobileDialogFragmentBinding) bind(component, view, R.layout.fragment_order_mobile_dialog);
    }
}
