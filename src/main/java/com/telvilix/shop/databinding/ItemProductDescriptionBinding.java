package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.ProductDescription;

import androidx.databinding.DataBindingUtil;

/**
 * Base type for item_product_description: a description text view driven by a ProductDescription
 * variable. The image view in this layout is held only by the Impl.
 */
public abstract class ItemProductDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProductDescription;

  @Bindable
  public ProductDescription mDescriptionEnity;

  /**
   * Only tvProductDescription is exposed. The layout's image view has no public field here.
   */
  public ItemProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProductDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductDescription = tvProductDescription;
  }

  /**
   * Implementations store the value, set dirty flag 0x1 and request a rebind. Null hides nothing
   * by itself; visibility is worked out in executeBindings.
   */
  public abstract void setDescriptionEnity(@Nullable ProductDescription DescriptionEnity);

  @Nullable
  public ProductDescription getDescriptionEnity() {
    // Returns the last value set, possibly null.
    return mDescriptionEnity;
  }

  @NonNull
  public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads insert DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDescriptionBinding bind(@NonNull View view) {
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
   * @return The ItemProductDescriptionBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDescriptionBinding>inflateInternal(inflater, R.layout.item_product_description, root, attachToRoot, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductDescriptionBinding for the View.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent LayoutParams until it is attached.
    return ViewDataBinding.<ItemProductDescriptionBinding>inflateInternal(inflater, R.layout.item_product_description, null, false, component);
  }

  /**
   * Use {@link #bind(View)}
   * @param view The view the binding should be associated with.
   * @param component The DataBindingComponent or null.
   * @return The ItemProductDescriptionBinding for the view.
   */
  @Deprecated
  @NonNull
  @CallSuper
  @SuppressWarnings("unchecked")
  public static ItemProductDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_product_description.
    return (ItemProductDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.item_product_description);
  }
}
