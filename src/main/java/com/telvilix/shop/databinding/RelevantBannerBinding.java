package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.AutoSliderConfig;
import com.telvilix.shop.legacy.utilities.widget.FeedSlidesPager;

import androidx.databinding.DataBindingUtil;

/**
 * Binding for item_relevant_banner. The config variable drives the slide pager.
 */
@SuppressWarnings("unchecked")
public abstract class RelevantBannerBinding extends ViewDataBinding {
  /**
   * Writing this field directly skips the dirty bit and the rebind. Use setConfig instead.
   */
  public AutoSliderConfig mConfig;

  public final TabLayout indicator;

  public final FeedSlidesPager vpSlides;

  public RelevantBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, FeedSlidesPager vpSlides) {
    // View fields are assigned after the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpSlides = vpSlides;
  }

  public static RelevantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RelevantBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RelevantBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is accepted and still triggers a rebind.
   */
  public abstract void setConfig(@Nullable AutoSliderConfig config);

  public AutoSliderConfig getConfig() {
    // Returns the last value set, or null if nothing has been set yet.
    return mConfig;
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static RelevantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_relevant_banner, root, attachToRoot, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #inflate}.
   */
  @Deprecated
  public static RelevantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_relevant_banner, null, false, component);
  }

  /**
   * This method receives a binding component instance as
   * argument. Use the version of this method without it, {@link #bind}.
   */
  @Deprecated
  public static RelevantBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_relevant_banner for this cast to hold.
    return (RelevantBannerBinding)bind(component, view, R.layout.item_relevant_banner);
  }
}
