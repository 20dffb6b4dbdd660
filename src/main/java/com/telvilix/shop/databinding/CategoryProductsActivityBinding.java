/*
 * Declares the binding for the category products screen. It covers a tab strip over a view pager,
 * a progress bar, and two included layouts, one for the toolbar and one for a no-internet message,
 * each with its own nested binding. It holds two variables, a title and a click listener. Their
 * setters are abstract, so the implementation can mark them dirty and forward them to the toolbar
 * binding. Instances come from the inflate or bind overloads, which hand the activity layout
 * resource to ViewDataBinding.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class CategoryProductsActivityBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setListener. getListener and the bind pass both read it.
   */
  public View.OnClickListener mListener;

  public String mTitle;

  public final NoInternetDataBinding layoutNoInternet;

  public final ProgressBar progress;

  public final TabLayout tabs;

  public final ToolbarPlainBinding toolbar;

  public final ViewPager viewpager;

  public CategoryProductsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoInternetDataBinding layoutNoInternet, ProgressBar progress,
      TabLayout tabs, ToolbarPlainBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
    // Registers the included binding as contained in this one, so its rebind requests are handled
    // through this parent.
    setContainedBinding(this.layoutNoInternet);
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // The toolbar include is registered the same way, so both nested bindings follow this one.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  /**
   * Implementations must store the value in mTitle, because getTitle reads that field.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value in mListener, because getListener returns that field.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public static CategoryProductsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryProductsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryProductsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoryProductsActivityBinding>inflateInternal(inflater, R.layout.activity_category_products, root, attachToRoot, component);
  }

  @Deprecated
  public static CategoryProductsActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CategoryProductsActivityBinding>inflateInternal(inflater, R.layout.activity_category_products, null, false, component);
  }

  public static CategoryProductsActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryProductsActivityBinding bind(View view,
      Object component) {
    // The view must come from the activity layout, because the result is cast to this type.
    return (CategoryProductsActivityBinding)bind(component, view, R.layout.activity_category_products);
  }
}
