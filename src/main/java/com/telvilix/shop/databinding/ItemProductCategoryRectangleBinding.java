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
import com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView;

import androidx.databinding.DataBindingUtil;

/**
 * Base type for item_product_category_rectangle: a RoundedCornersImageView plus a label, fed by
 * one ProductCategory.
 */
public abstract class ItemProductCategoryRectangleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  public ProductCategory mCategory;

  /**
   * Views are passed in layout order. The Impl supplies bindings[1] as ivCategory and bindings[2]
   * as tvCategory.
   */
  public ItemProductCategoryRectangleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCornersImageView ivCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Implementations keep the value, flag it dirty and request a rebind. A null category is
   * allowed.
   */
  public abstract void setCategory(@Nullable ProductCategory category);

  @Nullable
  public ProductCategory getCategory() {
    // Gives back whatever setCategory last stored, possibly null.
    return mCategory;
  }

  @NonNull
  public static ItemProductCategoryRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all supply DataBindingUtil.getDefaultComponent(), so every
    // entry point uses the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryRectangleBinding bind(@NonNull View view) {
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
   * @return The ItemProductCategoryRectangleBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCategoryRectangleBinding>inflateInternal(inflater,
      R.layout.item_product_category_rectangle, root, attachToRoot, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryRectangleBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root carries no parent-specific LayoutParams until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemProductCategoryRectangleBinding>inflateInternal(inflater,
      R.layout.item_product_category_rectangle, null, false, component);
  }

  /**
   * Use {@link #bind(View)}
   * @param view The view the binding should be associated with.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryRectangleBinding for the view.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryRectangleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast expects the view to come from
    // item_product_category_rectangle.
    return (ItemProductCategoryRectangleBinding)ViewDataBinding.bind(component, view, R.layout.item_product_category_rectangle);
  }
}
