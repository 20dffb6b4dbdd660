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
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory;

import androidx.databinding.DataBindingUtil;

/**
 * Base type for the item_product_category layout. It holds the one text view and the category
 * variable, and the Impl subclass supplies setCategory.
 */
public abstract class ItemProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @Bindable
  public RelevantProductCategory mCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0,
   * so changes inside the category object are not observed.
   */
  public ItemProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setCategory(@Nullable RelevantProductCategory category);

  @Nullable
  public RelevantProductCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These three short overloads fill in DataBindingUtil.getDefaultComponent(), so callers
    // never pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View view) {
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
   * @return The ItemProductCategoryBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater,
      R.layout.item_product_category, root, attachToRoot, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and LayoutParams
    // from the XML root are not applied until it is added to one.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater,
      R.layout.item_product_category, null, false, component);
  }

  /**
   * Use {@link #bind(View)}
   * @param view The view the binding should be associated with.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductCategoryBinding for the view.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which generated binding is built. The cast assumes the view was
    // inflated from item_product_category.
    return (ItemProductCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_product_category);
  }
}
