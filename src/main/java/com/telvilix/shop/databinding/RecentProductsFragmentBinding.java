package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Binding for fragment_recent_products. The heading strip is an included layout with its own
 * binding.
 */
public abstract class RecentProductsFragmentBinding extends ViewDataBinding {
  /**
   * This field holds a binding, not a view. Its views are reached through it.
   */
  public final PartShopHeading incTitleStrip;

  public final ProgressBar progress;

  public final RecyclerView rvRecentItems;

  public final SwipeRefreshLayout srlRecent;

  public RecentProductsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartShopHeading incTitleStrip, ProgressBar progress,
      RecyclerView rvRecentItems, SwipeRefreshLayout srlRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitleStrip = incTitleStrip;
    // Ties the include to this binding. The implementation also forwards invalidation, pending
    // checks and the lifecycle owner to it.
    setContainedBinding(this.incTitleStrip);
    this.progress = progress;
    this.rvRecentItems = rvRecentItems;
    this.srlRecent = srlRecent;
  }

  public static RecentProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecentProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecentProductsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static RecentProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_products, root, attachToRoot, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static RecentProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_products, null, false, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #bind}.
   */
  @Deprecated
  public static RecentProductsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_recent_products for this cast to hold.
    return (RecentProductsFragmentBinding)bind(component, view, R.layout.fragment_recent_products);
  }
}
