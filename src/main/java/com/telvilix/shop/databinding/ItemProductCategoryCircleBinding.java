package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.response.ProductCategory;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

/**
 * Base type for item_product_category_circle: a CircleImageView and a label, both driven by one
 * ProductCategory variable.
 */
public abstract class ItemProductCategoryCircleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civCategory;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  public ProductCategory mCategory;

  /**
   * The view arguments must come in layout order. The Impl passes bindings[1] as civCategory and
   * bindings[2] as tvCategory.
   */
  public ItemProductCategoryCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCategory = civCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Implementations store the value, set dirty flag 0x1 and schedule a rebind. Null is accepted
   * and clears both image URL and name to null.
   */
  public abstract void setCategory(@Nullable ProductCategory category);

  @Nullable
  public ProductCategory getCategory() {
    // Returns the last value given to setCategory, which may be null.
    return mCategory;
  }

  @NonNull
  public static ItemProductCategoryCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These short overloads all use DataBindingUtil.getDefaultComponent(), so the deprecated
    // forms below get the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is
   *             true),  or else simply an object that provides a set of LayoutParams values for
   *             root of the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *                     If false, root is only used to create the correct subclass of LayoutParams
   *                     for the root view in the XML.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryCircleBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCategoryCircleBinding>inflateInternal(inflater,
      R.layout.item_product_category_circle, root, attachToRoot, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryCircleBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root keeps no parent-specific LayoutParams until the caller
    // attaches it.
    return ViewDataBinding.<ItemProductCategoryCircleBinding>inflateInternal(inflater,
      R.layout.item_product_category_circle, null, false, component);
  }

  /**
   * Use {@link #bind(View)}
   * @param view The view the binding should be associated with.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryCircleBinding for the view.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast expects a view from
    // item_product_category_circle.
    return (ItemProductCategoryCircleBinding)ViewDataBinding.bind(component, view, R.layout.item_product_category_circle);
  }
}
