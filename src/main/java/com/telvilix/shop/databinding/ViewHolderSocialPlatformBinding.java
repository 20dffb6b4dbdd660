/*
 * Holds the two views of one social platform row, its icon and its name, and builds that binding
 * either by inflating the viewholder_social_platform layout or by binding a view already inflated
 * from it. The overloads without a component argument pass the data binding default component to
 * the deprecated overloads. Those overloads name the layout resource and leave creation of the
 * concrete binding to ViewDataBinding.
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

/**
 * One platform of the invite/share sheet: its icon and name.
 */
public abstract class ViewHolderSocialPlatformBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSocialPlatformIcon;

  @NonNull
  public final android.widget.TextView txtSocialPlatformName;

  /**
   * Receives views that were already found in the layout. _localFieldCount sizes the
   * observable-field slots that the superclass tracks.
   */
  public ViewHolderSocialPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSocialPlatformIcon,
      android.widget.TextView txtSocialPlatformName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSocialPlatformIcon = imgSocialPlatformIcon;
    this.txtSocialPlatformName = txtSocialPlatformName;
  }

  @NonNull
  public static ViewHolderSocialPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSocialPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it. A list adapter relies on this so that it can attach rows itself.
    return ViewDataBinding.<ViewHolderSocialPlatformBinding>inflateInternal(inflater, R.layout.viewholder_social_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSocialPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSocialPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ViewHolderSocialPlatformBinding>inflateInternal(inflater, R.layout.viewholder_social_platform, null, false, component);
  }

  public static ViewHolderSocialPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSocialPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks the binding up by this layout id, so the view must come from
    // viewholder_social_platform for the cast to hold.
    return (ViewHolderSocialPlatformBinding)bind(component, view, R.layout.viewholder_social_platform);
  }
}
