/*
 * Declares the typed handle for the activity_order_refund layout. It holds public final references
 * to its input fields, cards, photo list and labels, an included toolbar binding, and three
 * bindable variables with abstract setters and plain getters. Callers get an instance through the
 * static inflate or bind factories, then pass in a title, a contact-person string and a click
 * listener through the setters. A subclass decides how those values reach the views.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so the three setters must be implemented in a subclass; the factories return this
 * type, so callers can work with it alone.
 */
public abstract class OrderRefundActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final TextInputEditText etMobileNo;

    @NonNull
    public final TextInputEditText etMobileNoPrefix;

    @NonNull
    public final CardView layoutDescription;

    @NonNull
    public final LinearLayout llPhotoUpload;

    @NonNull
    public final CardView phoneNumberBox;

    @NonNull
    public final RecyclerView rvPhotoUpload;

    @NonNull
    public final TextInputLayout tilDescription;

    @NonNull
    public final TextInputLayout tilMobileNo;

    /**
     * A binding for an included layout rather than a plain view; the constructor links it to this
     * binding as a child.
     */
    @NonNull
    public final ToolbarPlainBinding toolbar;

    @NonNull
    public final AppCompatTextView tvBottomLabel;

    @NonNull
    public final AppCompatTextView tvCommentTitle;

    @NonNull
    public final AppCompatTextView tvContactLabel;

    @NonNull
    public final AppCompatTextView tvEnterMobileTitle;

    @NonNull
    public final AppCompatTextView tvMainTitle;

    @NonNull
    public final AppCompatTextView tvOne;

    @NonNull
    public final AppCompatTextView tvOtpNote;

    @NonNull
    public final AppCompatTextView tvPhotoUploadLabel;

    @NonNull
    public final AppCompatTextView tvRefund;

    @NonNull
    public final AppCompatTextView tvTakePhotoNote;

    @NonNull
    public final AppCompatTextView tvTakePhotoTitle;

    @NonNull
    public final AppCompatTextView tvThree;

    @NonNull
    public final AppCompatTextView tvTwo;

    /**
     * Holds whatever the setter stores; getTelvilixContactPerson returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    public String mTelvilixContactPerson;

    /**
     * A single click listener shared through the layout's expressions; it is null until a setter
     * stores one.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Title text for the screen; the getter returns the field directly, null included.
     */
    @Bindable
    public String mTitle;

    /**
     * Stores views that the caller has already located; the toolbar argument is a child binding
     * rather than a view and is handed to setContainedBinding.
     */
    public OrderRefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etDescription,
            TextInputEditText etMobileNo,
            TextInputEditText etMobileNoPrefix,
            CardView layoutDescription,
            LinearLayout llPhotoUpload,
            CardView phoneNumberBox,
            RecyclerView rvPhotoUpload,
            TextInputLayout tilDescription,
            TextInputLayout tilMobileNo,
            ToolbarPlainBinding toolbar,
            AppCompatTextView tvBottomLabel,
            AppCompatTextView tvCommentTitle,
            AppCompatTextView tvContactLabel,
            AppCompatTextView tvEnterMobileTitle,
            AppCompatTextView tvMainTitle,
            AppCompatTextView tvOne,
            AppCompatTextView tvOtpNote,
            AppCompatTextView tvPhotoUploadLabel,
            AppCompatTextView tvRefund,
            AppCompatTextView tvTakePhotoNote,
            AppCompatTextView tvTakePhotoTitle,
            AppCompatTextView tvThree,
            AppCompatTextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etMobileNo = etMobileNo;
        this.etMobileNoPrefix = etMobileNoPrefix;
        this.layoutDescription = layoutDescription;
        this.llPhotoUpload = llPhotoUpload;
        this.phoneNumberBox = phoneNumberBox;
        this.rvPhotoUpload = rvPhotoUpload;
        this.tilDescription = tilDescription;
        this.tilMobileNo = tilMobileNo;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvBottomLabel = tvBottomLabel;
        this.tvCommentTitle = tvCommentTitle;
        this.tvContactLabel = tvContactLabel;
        this.tvEnterMobileTitle = tvEnterMobileTitle;
        this.tvMainTitle = tvMainTitle;
        this.tvOne = tvOne;
        this.tvOtpNote = tvOtpNote;
        this.tvPhotoUploadLabel = tvPhotoUploadLabel;
        this.tvRefund = tvRefund;
        this.tvTakePhotoNote = tvTakePhotoNote;
        this.tvTakePhotoTitle = tvTakePhotoTitle;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Abstract; the getters read the fields directly, so a setter must store the value for its
     * getter to return it.
     */
    public abstract void setTelvilixContactPerson(@Nullable String contactPerson);

    @Nullable
    public String getTelvilixContactPerson() {
        return mTelvilixContactPerson;
    }

    /**
     * Abstract like the other setters; getListener returns whatever the implementation stores in
     * mListener.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates to the four-argument overload with the default binding component; attachToRoot
     * true adds the inflated root to root, while false only uses root for layout parameters.
     */
    @NonNull
    public static OrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must place the returned root view itself, for
     * example as an activity's content view.
     */
    @NonNull
    public static OrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_order_refund instead of inflating it again.
     */
    @NonNull
    public static OrderRefundActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_refund through the data-binding inflater, so the returned
        // binding is built for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_refund, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with a null parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_refund, null, false, component);
    }

    @Deprecated
    public static OrderRefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from activity_order_refund; the base bind looks
        // up the binding type by that layout id.
        return (OrderRefundActivityBinding) bind(component, view, R.layout.activity_order_refund);
    }
}
