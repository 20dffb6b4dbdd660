/*
 * Binds the product details screen layout, fragment_product_details, to Java code by keeping a
 * final reference to each of its views and nested layout bindings, plus five bindable values: the
 * live deal, buyer count, reply count, rating and a click listener. The constructor receives every
 * view at once and registers the nested bindings with this parent. The static inflate and bind
 * methods create an instance from a LayoutInflater or from an existing root view. Setters are
 * abstract, so a concrete subclass stores each value, while the getters here only read the stored
 * field.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.util.widget.UserViewPager;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract because all five setters are left to a subclass. Callers get an instance only through
 * the static factories below, which return this type.
 */
public abstract class ProductDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickToZoom;

  @NonNull
  public final View dividerRating;

  @NonNull
  public final FrameLayout flSellerCommission;

  /**
   * Fields typed as another binding class hold the binding of an included layout, not a plain
   * view; the constructor passes each one to setContainedBinding.
   */
  @NonNull
  public final PinkHeaderBinding incDescriptionHeader;

  @NonNull
  public final LayoutDealPriceBreakupBinding incLayoutDealPriceBreakup;

  @NonNull
  public final PdpDeliveryFeaturesBinding incLayoutPdpDeliveryFeatures;

  @NonNull
  public final ItemProductGroupBinding incLayoutProductGroup;

  @NonNull
  public final ReviewBoxBinding incLayoutReviewBox;

  @NonNull
  public final ImageView ivImageLeft;

  @NonNull
  public final ImageView ivImageRight;

  @NonNull
  public final ImageView ivLiveOrdered;

  @NonNull
  public final AppCompatImageView ivRatingArrow;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final FcfsRibbonBinding layoutFcfsRibbon;

  @NonNull
  public final PdpOtherProductsBinding layoutPdpOtherProducts;

  @NonNull
  public final PdpProductPriceBinding layoutProductPricingDetailsPdp;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llDealContent;

  @NonNull
  public final LinearLayout llLiveOrdered;

  @NonNull
  public final LinearLayout llOutOfStockMessage;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llSelectSizeError;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RelativeLayout mainDescriptionBox;

  @NonNull
  public final RelativeLayout overlayDescription;

  @NonNull
  public final ProductShareWhatsappBinding productShareWhatsapp;

  @NonNull
  public final LinearLayout ratingAndBuyerInfo;

  @NonNull
  public final RecyclerView recentlyViewed;

  @NonNull
  public final LinearLayout recentlyViewedBox;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvDescriptions;

  @NonNull
  public final LinearLayout searchCategories;

  @NonNull
  public final RelativeLayout seeFullProductDetails;

  @NonNull
  public final ShareDealBinding shareDealLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final FrameLayout sliderBox;

  @NonNull
  public final Spinner spinnerQuantity;

  @NonNull
  public final Spinner spinnerSize;

  @NonNull
  public final LinearLayout thumbnailBox;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final AppCompatTextView tvBuyerCount;

  @NonNull
  public final AppCompatTextView tvCheckAllReviews;

  @NonNull
  public final TextView tvLiveOrdered;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductDescriptionFull;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final TextView tvSellerCommission;

  @NonNull
  public final TextView tvSellerCommissionMessage;

  @NonNull
  public final AppCompatTextView tvViewAllCategories;

  @NonNull
  public final UserViewPager vpImages;

  /**
   * The deal shown by the layout; null until setLiveDeal is called with a value, and getLiveDeal
   * returns whatever was last stored here.
   */
  @Bindable
  public CurrentDeal mLiveDeal;

  /**
   * A primitive int, so it reads 0 before any value is set rather than null.
   */
  @Bindable
  public int mBuyerCountEntity;

  /**
   * Boxed Integer, unlike the buyer count, so it can be null both before it is set and when
   * setReplyCount is given null.
   */
  @Bindable
  public Integer mReplyCount;

  /**
   * Primitive float, defaulting to 0f until setRatingEntity stores a rating.
   */
  @Bindable
  public float mRatingEntity;

  /**
   * A single listener shared by whatever views the layout wires to it; null means no handler has
   * been supplied yet.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, followed
   * by every view and nested binding in field order. The factory methods create the instance, so
   * callers do not call this directly.
   */
  public ProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickToZoom, View dividerRating, FrameLayout flSellerCommission,
      PinkHeaderBinding incDescriptionHeader, LayoutDealPriceBreakupBinding incLayoutDealPriceBreakup,
      PdpDeliveryFeaturesBinding incLayoutPdpDeliveryFeatures,
      ItemProductGroupBinding incLayoutProductGroup, ReviewBoxBinding incLayoutReviewBox,
      ImageView ivImageLeft, ImageView ivImageRight, ImageView ivLiveOrdered,
      AppCompatImageView ivRatingArrow, RelativeLayout layoutDescription,
      FcfsRibbonBinding layoutFcfsRibbon, PdpOtherProductsBinding layoutPdpOtherProducts,
      PdpProductPriceBinding layoutProductPricingDetailsPdp, LinearLayout llAttributes,
      LinearLayout llDealContent, LinearLayout llLiveOrdered, LinearLayout llOutOfStockMessage,
      LinearLayout llQuantity, LinearLayout llSelectSizeError, LinearLayout llSize,
      RelativeLayout mainDescriptionBox, RelativeLayout overlayDescription,
      ProductShareWhatsappBinding productShareWhatsapp, LinearLayout ratingAndBuyerInfo,
      RecyclerView recentlyViewed, LinearLayout recentlyViewedBox, RecyclerView rvCategories,
      RecyclerView rvDescriptions, LinearLayout searchCategories,
      RelativeLayout seeFullProductDetails, ShareDealBinding shareDealLayout,
      LinearLayout shareLayout, FrameLayout sliderBox, Spinner spinnerQuantity,
      Spinner spinnerSize, LinearLayout thumbnailBox, RecyclerView thumbnailList,
      AppCompatTextView tvBuyerCount, AppCompatTextView tvCheckAllReviews, TextView tvLiveOrdered,
      TextView tvProductDescription, TextView tvProductDescriptionFull, TextView tvProductName,
      AppCompatTextView tvRating, TextView tvSellerCommission, TextView tvSellerCommissionMessage,
      AppCompatTextView tvViewAllCategories, UserViewPager vpImages) {
    // The parent must be set up first, because setContainedBinding in the lines below relies on
    // state it creates.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToZoom = clickToZoom;
    this.dividerRating = dividerRating;
    this.flSellerCommission = flSellerCommission;
    this.incDescriptionHeader = incDescriptionHeader;
    // Registers the included binding with this parent so that running pending bindings on the
    // parent also runs them on the child. Each of the other nested binding fields gets the same
    // call right after it is assigned.
    setContainedBinding(this.incDescriptionHeader);
    this.incLayoutDealPriceBreakup = incLayoutDealPriceBreakup;
    setContainedBinding(this.incLayoutDealPriceBreakup);
    this.incLayoutPdpDeliveryFeatures = incLayoutPdpDeliveryFeatures;
    setContainedBinding(this.incLayoutPdpDeliveryFeatures);
    this.incLayoutProductGroup = incLayoutProductGroup;
    setContainedBinding(this.incLayoutProductGroup);
    this.incLayoutReviewBox = incLayoutReviewBox;
    setContainedBinding(this.incLayoutReviewBox);
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.ivLiveOrdered = ivLiveOrdered;
    this.ivRatingArrow = ivRatingArrow;
    this.layoutDescription = layoutDescription;
    this.layoutFcfsRibbon = layoutFcfsRibbon;
    setContainedBinding(this.layoutFcfsRibbon);
    this.layoutPdpOtherProducts = layoutPdpOtherProducts;
    setContainedBinding(this.layoutPdpOtherProducts);
    this.layoutProductPricingDetailsPdp = layoutProductPricingDetailsPdp;
    setContainedBinding(this.layoutProductPricingDetailsPdp);
    this.llAttributes = llAttributes;
    this.llDealContent = llDealContent;
    this.llLiveOrdered = llLiveOrdered;
    this.llOutOfStockMessage = llOutOfStockMessage;
    this.llQuantity = llQuantity;
    this.llSelectSizeError = llSelectSizeError;
    this.llSize = llSize;
    this.mainDescriptionBox = mainDescriptionBox;
    this.overlayDescription = overlayDescription;
    // Unlike the plain views around it, this is an included binding, so it is registered with
    // setContainedBinding on the next line.
    this.productShareWhatsapp = productShareWhatsapp;
    setContainedBinding(this.productShareWhatsapp);
    this.ratingAndBuyerInfo = ratingAndBuyerInfo;
    this.recentlyViewed = recentlyViewed;
    this.recentlyViewedBox = recentlyViewedBox;
    this.rvCategories = rvCategories;
    this.rvDescriptions = rvDescriptions;
    this.searchCategories = searchCategories;
    this.seeFullProductDetails = seeFullProductDetails;
    this.shareDealLayout = shareDealLayout;
    setContainedBinding(this.shareDealLayout);
    this.shareLayout = shareLayout;
    this.sliderBox = sliderBox;
    this.spinnerQuantity = spinnerQuantity;
    this.spinnerSize = spinnerSize;
    this.thumbnailBox = thumbnailBox;
    this.thumbnailList = thumbnailList;
    this.tvBuyerCount = tvBuyerCount;
    this.tvCheckAllReviews = tvCheckAllReviews;
    this.tvLiveOrdered = tvLiveOrdered;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDescriptionFull = tvProductDescriptionFull;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvSellerCommission = tvSellerCommission;
    this.tvSellerCommissionMessage = tvSellerCommissionMessage;
    this.tvViewAllCategories = tvViewAllCategories;
    this.vpImages = vpImages;
  }

  /**
   * Abstract: a subclass must store the value in mLiveDeal, or getLiveDeal keeps returning the old
   * value.
   */
  public abstract void setLiveDeal(@Nullable CurrentDeal liveDeal);

  @Nullable
  public CurrentDeal getLiveDeal() {
    return mLiveDeal;
  }

  /**
   * Takes a primitive, so there is no way to clear the count back to null; 0 is the lowest neutral
   * value.
   */
  public abstract void setBuyerCountEntity(int buyerCountEntity);

  public int getBuyerCountEntity() {
    return mBuyerCountEntity;
  }

  /**
   * Accepts null, which the getter then returns as is, so callers reading it must handle null
   * before unboxing.
   */
  public abstract void setReplyCount(@Nullable Integer replyCount);

  public Integer getReplyCount() {
    return mReplyCount;
  }

  /**
   * Abstract, like the other setters; the value becomes visible through getRatingEntity only once
   * the subclass stores it in mRatingEntity.
   */
  public abstract void setRatingEntity(float ratingEntity);

  public float getRatingEntity() {
    return mRatingEntity;
  }

  /**
   * Passing null leaves the layout without a click handler, and getClickListener then returns
   * null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil and passes the other arguments through
   * unchanged, so it behaves like the four-argument form.
   */
  @NonNull
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by calling the two-argument form with the
   * default component.
   */
  @NonNull
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_product_details through ViewDataBinding.inflateInternal; when attachToRoot
    // is true the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ProductDataBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, so the inflated view gets no parent layout
    // parameters; the caller must add it to a parent itself.
    return ViewDataBinding.<ProductDataBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_product_details layout, since the
   * binding is looked up for that layout id.
   */
  public static ProductDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind, which returns a general ViewDataBinding, and casts the result to
    // this type; the layout id ties the lookup to this layout.
    return (ProductDataBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
