/*
 * Holds the views of the zoomable image dialog: a close button, the ZoomImageView main image, the
 * thumbnail RecyclerView, and the left and right scroll arrows. It creates the binding from the
 * zoom_image_view_dialog layout, either by inflating it or by binding a view already inflated from
 * it. The overloads without a component argument pass the data binding default component to the
 * deprecated overloads, which name the layout resource and leave creation of the concrete binding
 * to ViewDataBinding. All five view fields are final and set once in the constructor, so they
 * always refer to the views of one inflation.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

/**
 * Full-screen zoomable image with arrows and a thumbnail strip.
 */
public abstract class ZoomImageViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.telvilix.shop.legacy.utilities.widget.ZoomImageView ivMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final android.widget.ImageView scrollLeft;

  @NonNull
  public final android.widget.ImageView scrollRight;

  /**
   * Parameters follow the field order, not the slot order of the layout's id table, so each caller
   * must pass every view to its own parameter.
   */
  public ZoomImageViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.telvilix.shop.legacy.utilities.widget.ZoomImageView ivMain,
      androidx.recyclerview.widget.RecyclerView rvImages,
      android.widget.ImageView scrollLeft,
      android.widget.ImageView scrollRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.rvImages = rvImages;
    this.scrollLeft = scrollLeft;
    this.scrollRight = scrollRight;
  }

  @NonNull
  public static ZoomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent gives the root that parent's layout parameters but leaves
    // adding it to the caller, as a dialog needs.
    return ViewDataBinding.<ZoomImageViewDialogBinding>inflateInternal(inflater, R.layout.zoom_image_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ZoomImageViewDialogBinding>inflateInternal(inflater, R.layout.zoom_image_view_dialog, null, false, component);
  }

  public static ZoomImageViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomImageViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from zoom_image_view_dialog for the lookup by layout id to
    // return this type.
    return (ZoomImageViewDialogBinding)bind(component, view, R.layout.zoom_image_view_dialog);
  }
}
