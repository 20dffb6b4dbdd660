/*
 * Wraps the views of the fragment_relevant_product layout: an empty-state LinearLayout, a
 * ProgressBar and a RecyclerView of products, exposed as final fields. The static bind and inflate
 * methods take a view or LayoutInflater; the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work against
 * R.layout.fragment_relevant_product.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

public abstract class RelevantProductFragmentBinding extends ViewDataBinding {

  public final LinearLayout llEmptyPlaceHolder;

  public final ProgressBar progress;

  public final RecyclerView rvExplorerProducts;

  /**
   * A concrete subclass calls this once it has found the views; _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observed local fields.
   */
  public RelevantProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyPlaceHolder, ProgressBar progress, RecyclerView rvExplorerProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPlaceHolder = llEmptyPlaceHolder;
    this.progress = progress;
    this.rvExplorerProducts = rvExplorerProducts;
  }

  public static RelevantProductFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RelevantProductFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelevantProductFragmentBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding for the layout id, so the cast assumes
    // that id resolves to a binding of this type.
    return (RelevantProductFragmentBinding)bind(component, view, R.layout.fragment_relevant_product);
  }

  @Deprecated
  public static RelevantProductFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater: root may supply layout params, and the
    // view is added to it only when attachToRoot is true.
    return (RelevantProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relevant_product, root, attachToRoot, component);
  }

  public static RelevantProductFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelevantProductFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives an unattached view.
    return (RelevantProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relevant_product, null, false, component);
  }
}
