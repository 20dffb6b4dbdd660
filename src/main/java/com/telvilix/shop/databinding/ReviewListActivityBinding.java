/*
 * Exposes the activity_review_list views: a ProgressBar and two RecyclerViews for the reviews and
 * their tabs, plus two included bindings, a review header and a plain toolbar. It holds three
 * variables, buyer count, click listener and rating. The getters read the fields, while the
 * setters are abstract so that the concrete binding can mark each value dirty and rebind. The
 * factories resolve to R.layout.activity_review_list and use DataBindingUtil's default component
 * when none is given.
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

public abstract class ReviewListActivityBinding extends ViewDataBinding {

  /**
   * Holds 0 until setBuyerCountEntity runs.
   */
  public int mBuyerCountEntity;

  /**
   * Null until setListener runs.
   */
  public View.OnClickListener mListener;

  /**
   * Holds 0.0f until setRatingEntity runs.
   */
  public float mRatingEntity;

  /**
   * Binding of the included review header.
   */
  public final LayoutReviewHeaderBinding incReviewHeader;

  public final ProgressBar progress;

  public final RecyclerView reviewList;

  public final RecyclerView reviewTabs;

  /**
   * Binding of the included plain toolbar.
   */
  public final ToolbarPlainBinding toolbar;

  public ReviewListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReviewHeaderBinding incReviewHeader, ProgressBar progress, RecyclerView reviewList,
      RecyclerView reviewTabs, ToolbarPlainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incReviewHeader = incReviewHeader;
    // Each included binding is linked as it is stored, so that both route their rebind requests
    // through this binding.
    setContainedBinding(this.incReviewHeader);
    this.progress = progress;
    this.reviewList = reviewList;
    this.reviewTabs = reviewTabs;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the value and schedule a rebind; a direct write to mBuyerCountEntity
   * would not.
   */
  public abstract void setBuyerCountEntity(int buyerCountEntity);

  public int getBuyerCountEntity() {
    return mBuyerCountEntity;
  }

  /**
   * Implementations store the listener and schedule a rebind, as for the other variables.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setRatingEntity(float ratingEntity);

  public float getRatingEntity() {
    return mRatingEntity;
  }

  public static ReviewListActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListActivityBinding bind(View view, Object component) {
    // The cast assumes R.layout.activity_review_list resolves to this binding type.
    return (ReviewListActivityBinding)bind(component, view, R.layout.activity_review_list);
  }

  @Deprecated
  public static ReviewListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root, adding the view to it only when attachToRoot is true.
    return (ReviewListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, root, attachToRoot, component);
  }

  public static ReviewListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns an unattached hierarchy.
    return (ReviewListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, null, false, component);
  }
}
