/*
 * Declares the binding for the category products list fragment. Its views are a scroll view
 * holding category lists, a product collection area, a product list, a count label, a view-all
 * label and a progress bar, plus an included load-more layout with its own binding. It holds one
 * variable, the product count, in mProductCount. The setter is abstract and left to the
 * implementation class, while the getter reads the field directly. The inflate and bind overloads
 * supply the default component when none is given and pass the fragment layout resource to
 * ViewDataBinding.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class CategoryProductsFragmentBinding extends ViewDataBinding {

  public final LinearLayout layoutContainer;

  /**
   * The included load-more layout comes as its own binding object rather than as a plain view.
   */
  public final FeedLoadMoreBinding loadMore;

  public final RecyclerView productCollection;

  /**
   * Boxed, so it is null until a count is set. getProductCount reads it back.
   */
  public Integer mProductCount;

  public final FrameLayout productCollectionBox;

  public final ProgressBar progress;

  public final RecyclerView rvCategories;

  public final RecyclerView rvProducts;

  public final NestedScrollView scrollView;

  public final RecyclerView searchCategories;

  public final LinearLayout searchCategoriesBox;

  public final TextView tvCount;

  public final AppCompatTextView tvViewAllCategories;

  public CategoryProductsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, FeedLoadMoreBinding loadMore,
      RecyclerView productCollection, FrameLayout productCollectionBox, ProgressBar progress,
      RecyclerView rvCategories, RecyclerView rvProducts, NestedScrollView scrollView,
      RecyclerView searchCategories, LinearLayout searchCategoriesBox, TextView tvCount,
      AppCompatTextView tvViewAllCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.loadMore = loadMore;
    // Makes this binding the container of the load-more binding, so rebinds of the included layout
    // go through this one.
    setContainedBinding(this.loadMore);
    this.productCollection = productCollection;
    this.productCollectionBox = productCollectionBox;
    this.progress = progress;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.searchCategories = searchCategories;
    this.searchCategoriesBox = searchCategoriesBox;
    this.tvCount = tvCount;
    this.tvViewAllCategories = tvViewAllCategories;
  }

  /**
   * Implementations are expected to store the value in mProductCount, because getProductCount
   * returns that field.
   */
  public abstract void setProductCount(Integer productCount);

  public Integer getProductCount() {
    return mProductCount;
  }

  public static CategoryProductsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryProductsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryProductsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag through. When attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<CategoryProductsFragmentBinding>inflateInternal(inflater, R.layout.fragment_category_products, root, attachToRoot, component);
  }

  @Deprecated
  public static CategoryProductsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false, so the returned root is left unattached.
    return ViewDataBinding.<CategoryProductsFragmentBinding>inflateInternal(inflater, R.layout.fragment_category_products, null, false, component);
  }

  public static CategoryProductsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryProductsFragmentBinding bind(View view, Object component) {
    // The view must come from the fragment layout, because the result is cast to this type.
    return (CategoryProductsFragmentBinding)bind(component, view, R.layout.fragment_category_products);
  }
}
