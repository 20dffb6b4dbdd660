/*
 * Typed holder for the fragment_mall_search layout: a container, a NestedScrollView root, a
 * ProgressBar and two RecyclerView lists. It also holds a nested NoInternetDataBinding for an
 * included layout. The constructor stores each field and registers the nested binding as
 * contained. The static overloads follow the same chain of default component, then layout id, then
 * library call as the other holders.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class MallSearchFragmentBinding extends ViewDataBinding {
  public final LinearLayout layoutContainer;

  /**
   * A binding rather than a view. Reach its views through its own fields or getRoot().
   */
  public final NoInternetDataBinding layoutNoInternet;

  public final NestedScrollView nsvRoot;

  public final ProgressBar progress;

  public final RecyclerView rvCategoryList;

  public final RecyclerView rvCollectionList;

  /**
   * The argument order must match the concrete subclass's super call. rvCategoryList and
   * rvCollectionList share a type, so swapping them would compile and still misassign the lists.
   */
  public MallSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, NoInternetDataBinding layoutNoInternet,
      NestedScrollView nsvRoot, ProgressBar progress, RecyclerView rvCategoryList,
      RecyclerView rvCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutNoInternet = layoutNoInternet;
    // Links the included binding to this one, so running this binding's pending bindings also
    // drives the included layout. It comes right after the field is assigned.
    setContainedBinding(this.layoutNoInternet);
    this.nsvRoot = nsvRoot;
    this.progress = progress;
    this.rvCategoryList = rvCategoryList;
    this.rvCollectionList = rvCollectionList;
  }

  public static MallSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallSearchFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation with no parent layout params. Fragments that receive a container can use
    // the three-argument form with false instead.
    return ViewDataBinding.<MallSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_mall_search, null, false, component);
  }

  public static MallSearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallSearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MallSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_mall_search, root, attachToRoot, component);
  }

  public static MallSearchFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallSearchFragmentBinding bind(View view, Object component) {
    // The view must be the root of a fragment_mall_search tree, because the lookup is keyed by
    // that layout id.
    return (MallSearchFragmentBinding)bind(component, view, R.layout.fragment_mall_search);
  }
}
