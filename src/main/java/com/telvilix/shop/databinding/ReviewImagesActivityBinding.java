/*
 * Exposes the activity_review_images views: a ProgressBar, a RecyclerView of images and the
 * binding of an included plain toolbar. It holds two variables, a title string and a click
 * listener. The getters return the fields, while the abstract setters leave storing, dirty marking
 * and rebinding to the concrete binding. The factories target R.layout.activity_review_images and
 * fall back to DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

public abstract class ReviewImagesActivityBinding extends ViewDataBinding {

  /**
   * Null until setListener runs; the concrete binding passes it on to the toolbar.
   */
  public View.OnClickListener mListener;

  /**
   * Null until setTitle runs.
   */
  public String mTitle;

  public final ProgressBar progress;

  public final RecyclerView rvImages;

  public final ToolbarPlainBinding toolbar;

  public ReviewImagesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvImages, ToolbarPlainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    // Links the toolbar binding so that its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the listener and schedule a rebind; writing mListener directly would not
   * update the toolbar.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public static ReviewImagesActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewImagesActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewImagesActivityBinding bind(View view, Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ReviewImagesActivityBinding)bind(component, view, R.layout.activity_review_images);
  }

  @Deprecated
  public static ReviewImagesActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ReviewImagesActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_images, root, attachToRoot, component);
  }

  public static ReviewImagesActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewImagesActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Builds the view with no parent and leaves attaching it to the caller.
    return (ReviewImagesActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_images, null, false, component);
  }
}
