/*
 * Defines the binding type for the fragment_need_help layout, exposing twelve views as public
 * final fields. The views are a help-description input, a mobile-number prefix input and a number
 * input, each with its TextInputLayout, plus a submit button, a cancel image and four labels.
 * Callers obtain it only through the static inflate and bind factories, which hand the layout id
 * to ViewDataBinding. The constructor stores each view it receives, and the overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class NeedHelpFragmentBinding extends ViewDataBinding {
  public final AppCompatButton btnDialogHelp;

  public final TextInputEditText etHelpDescription;

  public final TextInputEditText etMobileNo;

  public final TextInputEditText etMobileNoPrefix;

  public final AppCompatImageView ivDialogCancel;

  public final TextInputLayout tiHelpDescription;

  public final TextInputLayout tiMobileNo;

  public final TextInputLayout tiMobileNoPrefix;

  public final AppCompatTextView tvContactLabel;

  public final AppCompatTextView tvDialogNote;

  public final AppCompatTextView tvDialogTitle;

  public final AppCompatTextView tvMobileNoLabel;

  /**
   * Subclasses supply the views in this exact order. The edit-text and layout pairs are separate
   * arguments, so each pair must be matched by slot.
   */
  public NeedHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogHelp, TextInputEditText etHelpDescription,
      TextInputEditText etMobileNo, TextInputEditText etMobileNoPrefix,
      AppCompatImageView ivDialogCancel, TextInputLayout tiHelpDescription,
      TextInputLayout tiMobileNo, TextInputLayout tiMobileNoPrefix,
      AppCompatTextView tvContactLabel, AppCompatTextView tvDialogNote,
      AppCompatTextView tvDialogTitle, AppCompatTextView tvMobileNoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogHelp = btnDialogHelp;
    this.etHelpDescription = etHelpDescription;
    this.etMobileNo = etMobileNo;
    this.etMobileNoPrefix = etMobileNoPrefix;
    this.ivDialogCancel = ivDialogCancel;
    this.tiHelpDescription = tiHelpDescription;
    this.tiMobileNo = tiMobileNo;
    this.tiMobileNoPrefix = tiMobileNoPrefix;
    this.tvContactLabel = tvContactLabel;
    this.tvDialogNote = tvDialogNote;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMobileNoLabel = tvMobileNoLabel;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true, the new view is added to
   * it.
   */
  public static NeedHelpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view is inflated without container layout params.
   */
  public static NeedHelpFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeedHelpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload funnels into this call with fragment_need_help as the layout id.
    return ViewDataBinding.<NeedHelpFragmentBinding>inflateInternal(inflater, R.layout.fragment_need_help, root, attachToRoot, component);
  }

  @Deprecated
  public static NeedHelpFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NeedHelpFragmentBinding>inflateInternal(inflater, R.layout.fragment_need_help, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static NeedHelpFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeedHelpFragmentBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (NeedHelpFragmentBinding)bind(component, view, R.layout.fragment_need_help);
  }
}
