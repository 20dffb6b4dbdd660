/*
 * Declares the binding type for the product-group item layout. It keeps the layout's named views
 * as final fields, along with the bound ProductGroup and click listener, and offers static inflate
 * and bind entry points. Subclasses implement the two setters, which store into mProduct and
 * mListenerEntity for the getters to return. The overloads that take no component fetch
 * DataBindingUtil's default component and pass it on. The component-taking overloads are the ones
 * that inflate R.layout.item_product_group through inflateInternal.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvilix.shop.R;
import com.telvilix.shop.data.response.ProductGroup;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;

/**
 * Each view field is final and assigned once in the constructor; the annotations mark every one as
 * non-null.
 */
public abstract class ItemProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView collectionBox;

  @NonNull
  public final RelativeLayout listBox;

  @NonNull
  public final CardView pagerBox;

  @NonNull
  public final ViewPager2 productViewPager;

  @NonNull
  public final ScrollRecyclerView rvProducts;

  @NonNull
  public final LinearLayout scrollLeft;

  @NonNull
  public final LinearLayout scrollRight;

  @NonNull
  public final LinearLayout viewAll;

  @NonNull
  public final LinearLayout viewProducts;

  /**
   * Product most recently stored by the setProduct implementation; null until one is set.
   */
  public ProductGroup mProduct;

  /**
   * Listener most recently stored by the setListenerEntity implementation; null until one is set.
   */
  public View.OnClickListener mListenerEntity;

  /**
   * The view arguments must come in this exact order, one per field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ItemProductGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView collectionBox, RelativeLayout listBox, CardView pagerBox,
      ViewPager2 productViewPager, ScrollRecyclerView rvProducts, LinearLayout scrollLeft,
      LinearLayout scrollRight, LinearLayout viewAll, LinearLayout viewProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBox = collectionBox;
    this.listBox = listBox;
    this.pagerBox = pagerBox;
    this.productViewPager = productViewPager;
    this.rvProducts = rvProducts;
    this.scrollLeft = scrollLeft;
    this.scrollRight = scrollRight;
    this.viewAll = viewAll;
    this.viewProducts = viewProducts;
  }

  public abstract void setProduct(@Nullable ProductGroup product);

  @Nullable
  public ProductGroup getProduct() {
    return mProduct;
  }

  public abstract void setListenerEntity(@Nullable View.OnClickListener listenerEntity);

  @Nullable
  public View.OnClickListener getListenerEntity() {
    return mListenerEntity;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_group into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemProductGroupBinding>inflateInternal(inflater, R.layout.item_product_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductGroupBinding>inflateInternal(inflater, R.layout.item_product_group, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_product_group, using the default
   * component.
   */
  public static ItemProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductGroupBinding)bind(component, view, R.layout.item_product_group);
  }
}
