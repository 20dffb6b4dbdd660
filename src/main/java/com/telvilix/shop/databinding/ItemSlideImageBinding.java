/*
 * Declares the typed holder for the slide-image layout, with an image view and a progress bar but
 * no data slots, so callers drive both views directly. Instances come from inflate, which builds
 * R.layout.item_slide_image, or from bind, which wraps an existing view from that layout.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemSlideImageBinding extends ViewDataBinding {
  /**
   * Shows one slide, and nothing in this binding sets its content.
   */
  public final ImageView ivSlideImage;

  /**
   * Exposed for callers, and this binding never changes its visibility or progress.
   */
  public final ProgressBar pbFeedLoader;

  public ItemSlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlideImage, ProgressBar pbFeedLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideImage = ivSlideImage;
    this.pbFeedLoader = pbFeedLoader;
  }

  public static ItemSlideImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  public static ItemSlideImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSlideImageBinding>inflateInternal(inflater, R.layout.item_slide_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSlideImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSlideImageBinding>inflateInternal(inflater, R.layout.item_slide_image, null, false, component);
  }

  public static ItemSlideImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideImageBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from R.layout.item_slide_image.
    return (ItemSlideImageBinding)ViewDataBinding.bind(component, view, R.layout.item_slide_image);
  }
}
