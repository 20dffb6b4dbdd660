/*
 * Declares the typed holder for a review-tab layout that exposes no view fields, only the
 * tabsEntity slot whose setter the implementing subclass provides. Instances come from inflate,
 * which builds R.layout.item_review_tab, or from bind, which wraps an existing view from that
 * layout. Overloads without a component use DataBindingUtil's default.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.ReviewTab;

import androidx.databinding.DataBindingUtil;

public abstract class ItemReviewTabBinding extends ViewDataBinding {
  /**
   * Holds the last ReviewTab given to setTabsEntity, which getTabsEntity returns as stored.
   */
  public ReviewTab mTabsEntity;

  /**
   * Takes no views, because the subclass keeps its own references to the views it drives.
   */
  public ItemReviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTabsEntity(ReviewTab tabsEntity);

  public ReviewTab getTabsEntity() {
    return mTabsEntity;
  }

  public static ItemReviewTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  public static ItemReviewTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemReviewTabBinding>inflateInternal(inflater, R.layout.item_review_tab, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemReviewTabBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemReviewTabBinding>inflateInternal(inflater, R.layout.item_review_tab, null, false, component);
  }

  public static ItemReviewTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewTabBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from R.layout.item_review_tab.
    return (ItemReviewTabBinding)ViewDataBinding.bind(component, view, R.layout.item_review_tab);
  }
}
