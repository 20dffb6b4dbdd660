/*
 * Holds the AppCompatTextView of layout layout_feed_title_strip and the bindable title String, and
 * offers static inflate and bind factories for that layout. Writing the title goes through the
 * abstract setTitle, while getTitle reads the protected mTitle field directly. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

/**
 * Title row of the feed; the title variable is shown in tvTitle.
 */
public abstract class FeedTitleStripBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected String mTitle;

  public FeedTitleStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete class decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field as stored, so it is null until something assigns it.
    return mTitle;
  }

  @NonNull
  public static FeedTitleStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedTitleStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedTitleStripBinding>inflateInternal(inflater, R.layout.layout_feed_title_strip, root, attachToRoot, component);
  }

  @NonNull
  public static FeedTitleStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedTitleStripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflate with root null and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<FeedTitleStripBinding>inflateInternal(inflater, R.layout.layout_feed_title_strip, null, false, component);
  }

  public static FeedTitleStripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedTitleStripBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedTitleStripBinding)bind(component, view, R.layout.layout_feed_title_strip);
  }
}
