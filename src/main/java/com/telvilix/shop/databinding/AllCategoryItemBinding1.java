/*
 * The abstract binding for the item_all_category1 layout exposes a divider, an arrow image, a
 * rounded category icon, a nested RecyclerView and a name TextView, and declares no variables. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, which load R.layout.item_all_category1 through inflateInternal. bind wraps a view
 * that was already inflated from that layout.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView;

import androidx.databinding.DataBindingUtil;

public abstract class AllCategoryItemBinding1 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedCornersImageView ivCategoryIcon;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Takes the views in the order the subclass casts them from its bindings array: divider, arrow,
   * icon, list and name.
   */
  public AllCategoryItemBinding1(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivArrow, RoundedCornersImageView ivCategoryIcon,
      RecyclerView rvCategoryList, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivCategoryIcon = ivCategoryIcon;
    this.rvCategoryList = rvCategoryList;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static AllCategoryItemBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllCategoryItemBinding1 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllCategoryItemBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the inflated root must belong to item_all_category1.
    return (AllCategoryItemBinding1)ViewDataBinding.inflateInternal(inflater, R.layout.item_all_category1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AllCategoryItemBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AllCategoryItemBinding1)ViewDataBinding.inflateInternal(inflater, R.layout.item_all_category1, null, false, component);
  }

  /**
   * Uses the default component, in the same way as the inflate overloads without one.
   */
  public static AllCategoryItemBinding1 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllCategoryItemBinding1 bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding class for item_all_category1 be chosen before the
    // cast.
    return (AllCategoryItemBinding1)bind(component, view, R.layout.item_all_category1);
  }
}
