/*
 * Holds typed references to the views of the product share layout, and static factories that
 * inflate that layout or bind an existing view to it. Each non-deprecated inflate and bind
 * overload passes DataBindingUtil's default component on to a deprecated overload. Those overloads
 * call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.layout_product_share_whatsapp, so the data binding library produces the concrete
 * binding object. ProductShareWhatsappBindingImpl finds the views and hands them to the
 * constructor, which stores them in public final fields after the base constructor has run.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ProductShareWhatsappBinding extends ViewDataBinding {
  /**
   * Root of the layout; ProductShareWhatsappBindingImpl fills it from slot 0 of its binding array.
   */
  public final ConstraintLayout clSharebox;

  public final AppCompatImageView ivProductImage;

  public final AppCompatTextView tvDetailsLabel;

  public final AppCompatTextView tvTelvilixPrice;

  /**
   * ProductShareWhatsappBindingImpl gets a strike-through on this view on every full rebind.
   */
  public final AppCompatTextView tvMrp;

  public final AppCompatTextView tvProductDescription;

  public final AppCompatTextView tvProductName;

  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks;
   * ProductShareWhatsappBindingImpl passes 0 because it observes nothing.
   */
  public ProductShareWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSharebox, AppCompatImageView ivProductImage,
      AppCompatTextView tvDetailsLabel, AppCompatTextView tvTelvilixPrice,
      AppCompatTextView tvMrp, AppCompatTextView tvProductDescription,
      AppCompatTextView tvProductName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSharebox = clSharebox;
    this.ivProductImage = ivProductImage;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvTelvilixPrice = tvTelvilixPrice;
    this.tvMrp = tvMrp;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is
   * returned unattached.
   */
  public static ProductShareWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout parameters.
   */
  public static ProductShareWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, since the lookup is keyed by the layout id.
   */
  public static ProductShareWhatsappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductShareWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_share_whatsapp, root, attachToRoot, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static ProductShareWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_share_whatsapp, null, false, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #bind}.
   */
  @Deprecated
  public static ProductShareWhatsappBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout id, which maps to this binding type.
    return (ProductShareWhatsappBinding)bind(component, view, R.layout.layout_product_share_whatsapp);
  }
}
