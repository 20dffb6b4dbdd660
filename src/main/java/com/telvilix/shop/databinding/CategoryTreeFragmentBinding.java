/*
 * Declares the typed view fields and the click-listener variable for the fragment_category_tree
 * layout, plus static factories that inflate or bind that layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind for this layout. Subclasses implement setListener;
 * this class only holds the value in mListener.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

public abstract class CategoryTreeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final NoInternetDataBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCategoryList;

  /**
   * Written by the subclass setter and read back by getListener, so it is null until a listener is
   * set.
   */
  @Bindable
  public View.OnClickListener mListener;

  public CategoryTreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetDataBinding layoutNoInternet, ProgressBar progress, RecyclerView rvCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
    // Makes this binding the container of the included one, so rebind requests from the child are
    // routed through this parent.
    setContainedBinding(this.layoutNoInternet);
    this.progress = progress;
    this.rvCategoryList = rvCategoryList;
  }

  /**
   * Implementations must store the listener in mListener, because getListener reads it from there.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CategoryTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_category_tree into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CategoryTreeFragmentBinding>inflateInternal(inflater, R.layout.fragment_category_tree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<CategoryTreeFragmentBinding>inflateInternal(inflater, R.layout.fragment_category_tree, null, false, component);
  }

  public static CategoryTreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_category_tree, or the cast fails.
    return (CategoryTreeFragmentBinding)bind(component, view, R.layout.fragment_category_tree);
  }
}
