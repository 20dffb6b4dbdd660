/*
 * Exposes the web screen's loading bar and web view, plus the binding of its nested toolbar. It
 * creates itself from the activity_web_view layout, either by inflating it or by binding an
 * existing view. The toolbar is the binding of an included layout rather than a plain view, so the
 * constructor registers it as contained and the outer binding drives its rebinds. The inflate and
 * bind overloads without a component pass the data binding default component to the deprecated
 * ones, which name the layout resource.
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
 * Web screen: the web view toolbar, a loading bar and the page.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbWebLoader;

  @NonNull
  public final ToolbarWebViewBinding toolbar;

  @NonNull
  public final android.webkit.WebView wvWebContent;

  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbWebLoader,
      ToolbarWebViewBinding toolbar,
      android.webkit.WebView wvWebContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWebLoader = pbWebLoader;
    this.toolbar = toolbar;
    this.wvWebContent = wvWebContent;
    // Makes the toolbar binding send its rebind requests to this binding, so both are scheduled
    // and executed together.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent gives the root that parent's layout parameters but leaves
    // it to the caller to add the root.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container; a view set as the
    // activity's content does not need them.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_web_view for the lookup by layout id to
    // return this type.
    return (WebActivityBinding)bind(component, view, R.layout.activity_web_view);
  }
}
