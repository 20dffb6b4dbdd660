/*
 * Gives typed access to a cancel dialog's title, message and help button, all taken from one
 * dialog layout. A caller gets an instance by inflating that layout or by binding a view that is
 * already inflated. The overloads without a component supply the default one and forward. The
 * component overloads hand the layout resource to ViewDataBinding. The implementation subclass
 * sets the final fields when it is built.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class CancelDialogFragmentBinding extends ViewDataBinding {

  public final AppCompatButton btnDialogHelp;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvTitle;

  /**
   * The three views are set once here and never reassigned.
   */
  public CancelDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogHelp, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogHelp = btnDialogHelp;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static CancelDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CancelDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CancelDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static CancelDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<CancelDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, null, false, component);
  }

  public static CancelDialogFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelDialogFragmentBinding bind(View view, Object component) {
    // The view passed in should come from the dialog layout, because the result is cast to this
    // type.
    return (CancelDialogFragmentBinding)bind(component, view, R.layout.fragment_cancel_dialog);
  }
}
