/*
 * Binds a user-type filter item to the item_user_type layout through two values, the filter item
 * and a click listener, and exposes no views as fields. inflate and bind create or attach a
 * concrete subclass, which implements setUser and setListener to store the value and schedule a
 * rebind.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.model.ItemUserTypeFilter;

public abstract class ItemUserTypeBinding extends ViewDataBinding {
  /**
   * Listener last passed to setListener; null until set.
   */
  public View.OnClickListener mListener;

  public ItemUserTypeFilter mUser;

  /**
   * Takes no views, because the subclass keeps every view of this layout itself.
   */
  public ItemUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the listener, which is used when the root is clicked; null is allowed.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable ItemUserTypeFilter user);

  @Nullable
  public ItemUserTypeFilter getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with the item_user_type layout.
    return ViewDataBinding.<ItemUserTypeBinding>inflateInternal(inflater, R.layout.item_user_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserTypeBinding>inflateInternal(inflater, R.layout.item_user_type, null, false, component);
  }

  public static ItemUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from item_user_type instead of creating new ones.
    return (ItemUserTypeBinding)bind(component, view, R.layout.item_user_type);
  }
}
