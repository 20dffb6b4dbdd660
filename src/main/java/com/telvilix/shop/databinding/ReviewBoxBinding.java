/*
 * Exposes the layout_review_box views (a CardView, a list container, two RecyclerViews, a see-all
 * row) and the binding of an included review header. It holds two variables, a buyer count and a
 * rating. The getters read the m-prefixed fields directly, while the setters are abstract so that
 * the concrete binding can also mark the value dirty and schedule a rebind. The static factories
 * resolve to R.layout.layout_review_box and use DataBindingUtil's default component when none is
 * given.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

public abstract class ReviewBoxBinding extends ViewDataBinding {

  /**
   * Holds 0 until setBuyerCountEntity runs; getBuyerCountEntity returns this field.
   */
  public int mBuyerCountEntity;

  /**
   * Holds 0.0f until setRatingEntity runs.
   */
  public float mRatingEntity;

  /**
   * Binding of the included review header layout, which receives the count and rating values.
   */
  public final LayoutReviewHeaderBinding incReviewHeader;

  public final CardView reviewBox;

  public final LinearLayout reviewListBox;

  public final RecyclerView reviewTabs;

  public final RecyclerView rvProductReview;

  public final LinearLayout seeAllReviews;

  public ReviewBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReviewHeaderBinding incReviewHeader, CardView reviewBox, LinearLayout reviewListBox,
      RecyclerView reviewTabs, RecyclerView rvProductReview, LinearLayout seeAllReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incReviewHeader = incReviewHeader;
    // Links the header binding to this one so that a rebind requested by the header goes through
    // this binding.
    setContainedBinding(this.incReviewHeader);
    this.reviewBox = reviewBox;
    this.reviewListBox = reviewListBox;
    this.reviewTabs = reviewTabs;
    this.rvProductReview = rvProductReview;
    this.seeAllReviews = seeAllReviews;
  }

  /**
   * Implementations store the value and mark it for the next binding pass; a plain field write
   * would skip the rebind.
   */
  public abstract void setBuyerCountEntity(int buyerCountEntity);

  public int getBuyerCountEntity() {
    return mBuyerCountEntity;
  }

  public abstract void setRatingEntity(float ratingEntity);

  public float getRatingEntity() {
    return mRatingEntity;
  }

  public static ReviewBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBoxBinding bind(View view, Object component) {
    // The cast assumes R.layout.layout_review_box maps to this binding type.
    return (ReviewBoxBinding)bind(component, view, R.layout.layout_review_box);
  }

  @Deprecated
  public static ReviewBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ReviewBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_box, root, attachToRoot, component);
  }

  public static ReviewBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBoxBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a detached view hierarchy.
    return (ReviewBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_box, null, false, component);
  }
}
