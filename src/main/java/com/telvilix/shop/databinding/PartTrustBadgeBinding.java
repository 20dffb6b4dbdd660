/*
 * Declares the binding type for the trust-badge layout, holding its image, title and subtitle
 * views as final fields. Static factories either inflate that layout or attach to a view that is
 * already inflated. Each shorter overload fills in the default binding component and delegates to
 * a longer one, so every path ends in inflateInternal or the parent bind with the part_trust_badge
 * resource.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class PartTrustBadgeBinding extends ViewDataBinding {
  public final ImageView ivTrustBadge;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  public PartTrustBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrustBadge, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrustBadge = ivTrustBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static PartTrustBadgeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent container and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PartTrustBadgeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTrustBadgeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // params.
    return (PartTrustBadgeBinding)inflateInternal(inflater, R.layout.part_trust_badge, root, attachToRoot, component);
  }

  @Deprecated
  public static PartTrustBadgeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return (PartTrustBadgeBinding)inflateInternal(inflater, R.layout.part_trust_badge, null, false, component);
  }

  /**
   * Wraps a view already inflated from part_trust_badge instead of inflating a new one.
   */
  public static PartTrustBadgeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTrustBadgeBinding bind(View view, Object component) {
    // The layout id tells the parent which binding class to build for this view.
    return (PartTrustBadgeBinding)bind(component, view, R.layout.part_trust_badge);
  }
}
