/*
 * Holds the views of the item_user_product_review layout and its one bound value, a feed media
 * item. The static inflate methods create the views from that layout, and bind attaches to views
 * already inflated; both return a concrete subclass through the ViewDataBinding machinery. Callers
 * pass the media item to setMediaItem, which the subclass implements to schedule a rebind. The
 * view fields are filled once in the constructor and never reassigned.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout;
import com.telvilix.shop.legacy.utilities.widget.UserView;
import com.telvilix.shop.util.widget.ReadMoreTextView;
import com.telvilix.shop.web.model.FeedObject;

public abstract class ItemUserProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslUserProductReview;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final SquareFrameLayout productImage;

  @NonNull
  public final ReadMoreTextView tvReview;

  @NonNull
  public final UserView userView;

  /**
   * Media item last handed to setMediaItem; null until one is set, and getMediaItem returns this
   * field as is.
   */
  public FeedObject.MediaItem mMediaItem;

  /**
   * Receives views already found in the inflated hierarchy and stores them in the final fields;
   * _localFieldCount goes straight to the superclass.
   */
  public ItemUserProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslUserProductReview, AppCompatImageView ivPlay,
      AppCompatImageView ivProductImage, SquareFrameLayout productImage, ReadMoreTextView tvReview,
      UserView userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslUserProductReview = cslUserProductReview;
    this.ivPlay = ivPlay;
    this.ivProductImage = ivProductImage;
    this.productImage = productImage;
    this.tvReview = tvReview;
    this.userView = userView;
  }

  /**
   * Implementations store the item in mMediaItem and mark the binding dirty so the views refresh
   * on the next binding pass; null is allowed.
   */
  public abstract void setMediaItem(@Nullable FeedObject.MediaItem mediaItem);

  @Nullable
  public FeedObject.MediaItem getMediaItem() {
    return mMediaItem;
  }

  @NonNull
  public static ItemUserProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates item_user_product_review and
    // returns the binding built for it.
    return ViewDataBinding.<ItemUserProductReviewBinding>inflateInternal(inflater, R.layout.item_user_product_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserProductReviewBinding>inflateInternal(inflater, R.layout.item_user_product_review, null, false, component);
  }

  public static ItemUserProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view hierarchy already inflated from item_user_product_review instead of inflating
    // a new one.
    return (ItemUserProductReviewBinding)bind(component, view, R.layout.item_user_product_review);
  }
}
