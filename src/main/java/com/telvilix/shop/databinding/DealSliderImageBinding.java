/*
 * Holds direct references to the ImageScaleView and ProgressBar of the item_deal_image layout and
 * offers static ways to inflate that layout or attach to a view already inflated from it. The
 * non-deprecated inflate and bind methods supply DataBindingUtil's default component and fall
 * through to the deprecated overloads, which pass R.layout.item_deal_image to ViewDataBinding to
 * build the concrete binding. Both view fields are final and assigned once in the constructor.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.util.widget.ImageScaleView;

import androidx.databinding.DataBindingUtil;

public abstract class DealSliderImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageScaleView ivSlideImage;

  @NonNull
  public final ProgressBar pbFeedLoader;

  /**
   * Subclasses pass the image view and the loader already found in the inflated tree, so neither
   * field changes afterward.
   */
  public DealSliderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageScaleView ivSlideImage, ProgressBar pbFeedLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideImage = ivSlideImage;
    this.pbFeedLoader = pbFeedLoader;
  }

  @NonNull
  public static DealSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout parameters
    // and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealSliderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealSliderImageBinding>inflateInternal(inflater, R.layout.item_deal_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DealSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root element gets no parent layout parameters and the
    // returned view is detached.
    return ViewDataBinding.<DealSliderImageBinding>inflateInternal(inflater, R.layout.item_deal_image, null, false, component);
  }

  @Deprecated
  public static DealSliderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_deal_image, since ViewDataBinding.bind
    // selects the binding class by that layout id.
    return (DealSliderImageBinding)bind(component, view, R.layout.item_deal_image);
  }
}
