/*
 * Declares the abstract binding for the splash activity layout. Its only member is the binding of
 * an included part_splash_view layout, and its static factories inflate or bind
 * R.layout.activity_splash.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final PartSplashViewBinding partSplashView;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartSplashViewBinding partSplashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partSplashView = partSplashView;
    // Registers the include as contained, so rebind requests from it are routed through this
    // binding.
    setContainedBinding(this.partSplashView);
  }

  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root keeps the XML root's layout parameters, and attachToRoot true also adds the
    // inflated root to that parent.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_splash inflation for this cast to hold.
    return (SplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
