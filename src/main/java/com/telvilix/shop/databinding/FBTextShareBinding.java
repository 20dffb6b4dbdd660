/*
 * Exposes the views of the fb_text_share layout as final fields: a checkbox, a circular user
 * image, an instructions container, a divider, two images and eight text views. Static factories
 * inflate that layout or bind an existing view of it. No variable setters are defined here, so
 * callers set content directly on these fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class FBTextShareBinding extends ViewDataBinding {
  public final CheckBox cbShow;

  public final CircleImageView civUser;

  public final ConstraintLayout clInstructions;

  public final View divider;

  public final ImageView ivCopy;

  public final ImageView ivHand;

  public final TextView tvDescription;

  public final TextView tvFacebook;

  public final TextView tvGotIt;

  public final TextView tvPostingTo;

  public final TextView tvPress;

  public final TextView tvPublic;

  public final TextView tvSharingTo;

  public final TextView tvSubDescription;

  public FBTextShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShow, CircleImageView civUser, ConstraintLayout clInstructions, View divider,
      ImageView ivCopy, ImageView ivHand, TextView tvDescription, TextView tvFacebook,
      TextView tvGotIt, TextView tvPostingTo, TextView tvPress, TextView tvPublic,
      TextView tvSharingTo, TextView tvSubDescription) {
    // FBTextShareBindingImpl passes 0 as the field count, which matches its onFieldChange always
    // returning false. Each view argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShow = cbShow;
    this.civUser = civUser;
    this.clInstructions = clInstructions;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.ivHand = ivHand;
    this.tvDescription = tvDescription;
    this.tvFacebook = tvFacebook;
    this.tvGotIt = tvGotIt;
    this.tvPostingTo = tvPostingTo;
    this.tvPress = tvPress;
    this.tvPublic = tvPublic;
    this.tvSharingTo = tvSharingTo;
    this.tvSubDescription = tvSubDescription;
  }

  public static FBTextShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FBTextShareBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FBTextShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FBTextShareBinding>inflateInternal(inflater, R.layout.fb_text_share, root, attachToRoot, component);
  }

  @Deprecated
  public static FBTextShareBinding inflate(LayoutInflater inflater,
      Object component) {
    // Calls inflateInternal with a null root and attachToRoot false, the same as the parented
    // overload with those values.
    return ViewDataBinding.<FBTextShareBinding>inflateInternal(inflater, R.layout.fb_text_share, null, false, component);
  }

  public static FBTextShareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FBTextShareBinding bind(View view, Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FBTextShareBinding)bind(component, view, R.layout.fb_text_share);
  }
}
