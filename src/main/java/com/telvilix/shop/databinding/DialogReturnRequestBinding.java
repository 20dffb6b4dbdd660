/*
 * Gives typed access to the dialog_return_request layout: its close image, its OK text view, and
 * the message and click listener it shows. Static factories inflate that layout or bind an
 * existing view of it. The setters are abstract so the subclass can record a change and schedule a
 * rebind. The getters just return the stored fields.
 */
package com.telvilix.shop.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogReturnRequestBinding extends ViewDataBinding {
  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvOk;

  /**
   * Holds the last value passed to setMessage. DialogReturnRequestBindingImpl stores it before
   * setting its dirty bit, so getMessage returns the new value even before a rebind runs.
   */
  public Spanned mMessage;

  public View.OnClickListener mListener;

  public DialogReturnRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  public abstract void setMessage(Spanned message);

  public Spanned getMessage() {
    return mMessage;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public static DialogReturnRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and hands off to the four-argument overload, which
    // inflates the layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReturnRequestBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogReturnRequestBinding>inflateInternal(inflater, R.layout.dialog_return_request, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogReturnRequestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogReturnRequestBinding>inflateInternal(inflater, R.layout.dialog_return_request, null, false, component);
  }

  public static DialogReturnRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnRequestBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (DialogReturnRequestBinding)bind(component, view, R.layout.dialog_return_request);
  }
}
