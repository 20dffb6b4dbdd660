/*
 * Declares the typed holder for the review-image layout, with one image view and one string slot,
 * urlEntity. Its setter is abstract, so the implementing subclass stores the value and schedules a
 * refresh. Instances come from inflate, which builds R.layout.item_review_image, or from bind,
 * which wraps an existing view from that layout. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemReviewImageBinding extends ViewDataBinding {
  public final AppCompatImageView ivReview;

  /**
   * Holds the last value passed to setUrlEntity, which getUrlEntity returns as stored.
   */
  public String mUrlEntity;

  public ItemReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
  }

  public abstract void setUrlEntity(String urlEntity);

  public String getUrlEntity() {
    return mUrlEntity;
  }

  public static ItemReviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the view itself.
   */
  public static ItemReviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemReviewImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, null, false, component);
  }

  public static ItemReviewImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewImageBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from R.layout.item_review_image.
    return (ItemReviewImageBinding)ViewDataBinding.bind(component, view, R.layout.item_review_image);
  }
}
