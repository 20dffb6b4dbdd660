/*
 * Declares the abstract binding for the share-deal layout. It holds twenty-three non-null
 * references to the layout's containers, images and text views, plus static factories for
 * R.layout.layout_share_deal. inflate goes through inflateInternal and bind goes through the
 * library's bind, each keyed by that layout id, so the generated implementation is the object
 * returned. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take it.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ShareDealBinding extends ViewDataBinding {
  /**
   * Five ConstraintLayout containers come first. clShareDeal is the layout's root, and the
   * implementation fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clBottomBanner;

  @NonNull
  public final ConstraintLayout clDealImage;

  @NonNull
  public final ConstraintLayout clShareDeal;

  @NonNull
  public final ConstraintLayout clTopBanner;

  @NonNull
  public final ConstraintLayout clUserDetails;

  /**
   * Four of the five image fields are AppCompatImageView or CircleImageView; ivYouSave is typed as
   * a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivTelvilixAppName;

  @NonNull
  public final AppCompatImageView ivPlayStore;

  @NonNull
  public final AppCompatImageView ivProductImage;

  /**
   * The profile picture uses the app's own CircleImageView class, not a platform or AppCompat
   * widget.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final ImageView ivYouSave;

  /**
   * tvActualCost is the only view the implementation binds an expression to, strikeThru. Every
   * other field is a plain reference that callers fill in themselves.
   */
  @NonNull
  public final AppCompatTextView tvActualCost;

  @NonNull
  public final AppCompatTextView tvLabelCod;

  @NonNull
  public final AppCompatTextView tvLabelFreeShipping;

  @NonNull
  public final AppCompatTextView tvLabelReturn;

  @NonNull
  public final AppCompatTextView tvPaymentCost;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvShareMessage;

  @NonNull
  public final AppCompatTextView tvSharedBy;

  @NonNull
  public final AppCompatTextView tvStockLeft;

  @NonNull
  public final AppCompatTextView tvUserAddressDetails;

  @NonNull
  public final AppCompatTextView tvUserDetails;

  @NonNull
  public final AppCompatTextView tvYouSave;

  /**
   * This only assigns fields. The thirteen text views share a single type, so if the
   * implementation passed arguments in the wrong order, views would be misassigned without any
   * compile error.
   */
  public ShareDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBanner, ConstraintLayout clDealImage, ConstraintLayout clShareDeal,
      ConstraintLayout clTopBanner, ConstraintLayout clUserDetails,
      AppCompatImageView ivTelvilixAppName, AppCompatImageView ivPlayStore,
      AppCompatImageView ivProductImage, CircleImageView ivUserProfile, ImageView ivYouSave,
      AppCompatTextView tvActualCost, AppCompatTextView tvLabelCod,
      AppCompatTextView tvLabelFreeShipping, AppCompatTextView tvLabelReturn,
      AppCompatTextView tvPaymentCost, AppCompatTextView tvProductDescription,
      AppCompatTextView tvProductName, AppCompatTextView tvShareMessage,
      AppCompatTextView tvSharedBy, AppCompatTextView tvStockLeft,
      AppCompatTextView tvUserAddressDetails, AppCompatTextView tvUserDetails,
      AppCompatTextView tvYouSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBanner = clBottomBanner;
    this.clDealImage = clDealImage;
    this.clShareDeal = clShareDeal;
    this.clTopBanner = clTopBanner;
    this.clUserDetails = clUserDetails;
    this.ivTelvilixAppName = ivTelvilixAppName;
    this.ivPlayStore = ivPlayStore;
    this.ivProductImage = ivProductImage;
    this.ivUserProfile = ivUserProfile;
    this.ivYouSave = ivYouSave;
    this.tvActualCost = tvActualCost;
    this.tvLabelCod = tvLabelCod;
    this.tvLabelFreeShipping = tvLabelFreeShipping;
    this.tvLabelReturn = tvLabelReturn;
    this.tvPaymentCost = tvPaymentCost;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvShareMessage = tvShareMessage;
    this.tvSharedBy = tvSharedBy;
    this.tvStockLeft = tvStockLeft;
    this.tvUserAddressDetails = tvUserAddressDetails;
    this.tvUserDetails = tvUserDetails;
    this.tvYouSave = tvYouSave;
  }

  /**
   * Uses the default component. Like the other overloads without a parent, it returns a detached
   * root.
   */
  public static ShareDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must attach the returned root, and the
    // layout parameters from the XML root are not applied.
    return ViewDataBinding.<ShareDealBinding>inflateInternal(inflater, R.layout.layout_share_deal, null, false, bindingComponent);
  }

  @NonNull
  public static ShareDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root keeps the XML layout parameters. attachToRoot true also adds the inflated
    // root to that parent.
    return ViewDataBinding.<ShareDealBinding>inflateInternal(inflater, R.layout.layout_share_deal, root, attachToRoot, bindingComponent);
  }

  public static ShareDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a layout_share_deal inflation, or the cast fails.
    return (ShareDealBinding)bind(bindingComponent, view, R.layout.layout_share_deal);
  }
}
