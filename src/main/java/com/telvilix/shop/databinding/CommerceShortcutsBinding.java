/*
 * Declares the typed views of the commerce-shortcuts list layout and one variable, a
 * FeedObject.CommerceShortcuts entity whose title and subtitle the subclass writes into tvTitle
 * and tvSubTitle. Static inflate and bind factories give access to layout_commerce_shortcuts_list;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Unlike the category-tree binding, no included binding is registered here.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;
import com.telvilix.shop.web.model.FeedObject;

public abstract class CommerceShortcutsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlCommerceShortcuts;

  @NonNull
  public final ScrollRecyclerView rvCommerceShortcuts;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout ugcBannerContainer;

  /**
   * Holds the last entity given to the setter, null until one is set, and is read by
   * getCommerceShortcutsEntity.
   */
  @Bindable
  public FeedObject.CommerceShortcuts mCommerceShortcutsEntity;

  public CommerceShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCommerceShortcuts, ScrollRecyclerView rvCommerceShortcuts,
      LinearLayout searchBar, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
      FrameLayout ugcBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCommerceShortcuts = rlCommerceShortcuts;
    this.rvCommerceShortcuts = rvCommerceShortcuts;
    this.searchBar = searchBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.ugcBannerContainer = ugcBannerContainer;
  }

  /**
   * Implementations must store the entity in mCommerceShortcutsEntity and schedule a rebind so the
   * title views follow it.
   */
  public abstract void setCommerceShortcutsEntity(
      @Nullable FeedObject.CommerceShortcuts CommerceShortcutsEntity);

  @Nullable
  public FeedObject.CommerceShortcuts getCommerceShortcutsEntity() {
    return mCommerceShortcutsEntity;
  }

  @NonNull
  public static CommerceShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommerceShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommerceShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_commerce_shortcuts_list into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<CommerceShortcutsBinding>inflateInternal(inflater, R.layout.layout_commerce_shortcuts_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommerceShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<CommerceShortcutsBinding>inflateInternal(inflater, R.layout.layout_commerce_shortcuts_list, null, false, component);
  }

  public static CommerceShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommerceShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_commerce_shortcuts_list, or the cast fails.
    return (CommerceShortcutsBinding)bind(component, view, R.layout.layout_commerce_shortcuts_list);
  }
}
