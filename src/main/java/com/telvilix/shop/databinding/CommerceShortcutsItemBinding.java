/*
 * Declares the icon, container and title views of one commerce-shortcut item layout, with no data
 * variables, plus static inflate and bind factories for item_commerce_shortcuts. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding's inflateInternal or bind. The views are exposed as final fields, so
 * callers fill them directly.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public abstract class CommerceShortcutsItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llMainBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CommerceShortcutsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, LinearLayout llMainBox,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    // llMainBox is the layout root, slot 0 in the mapping done by the subclass.
    this.llMainBox = llMainBox;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommerceShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommerceShortcutsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommerceShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_commerce_shortcuts into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CommerceShortcutsItemBinding>inflateInternal(inflater, R.layout.item_commerce_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommerceShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<CommerceShortcutsItemBinding>inflateInternal(inflater, R.layout.item_commerce_shortcuts, null, false, component);
  }

  public static CommerceShortcutsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommerceShortcutsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_commerce_shortcuts, or the cast fails.
    return (CommerceShortcutsItemBinding)bind(component, view, R.layout.item_commerce_shortcuts);
  }
}
