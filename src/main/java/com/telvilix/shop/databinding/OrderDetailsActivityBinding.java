/*
 * Holds typed references to the views of the order-details layout, so callers can reach them
 * without looking each one up by id. The static inflate methods build a new view tree from
 * R.layout.activity_order_details, and bind wraps a tree that already exists. The overloads that
 * take no binding component fetch the default one from DataBindingUtil and forward it, so every
 * path ends in the ViewDataBinding base. The base returns an instance of a concrete subclass,
 * whose construction runs the constructor below. That constructor stores each view in a final
 * field once and links the two included amount-paid bindings to this binding.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class OrderDetailsActivityBinding extends ViewDataBinding {
  /**
   * This field, billDummyBottom, billDummyTop, orderDummy and orderStatusDummy are typed only as
   * View, so only base View methods such as visibility or layout params are available on them
   * without a cast.
   */
  @NonNull
  public final View addressDummy;

  @NonNull
  public final View billDummyBottom;

  @NonNull
  public final View billDummyTop;

  /**
   * Empty-state and content containers, such as clAddressEmptyView and clAddressView or
   * clPaymentEmptyView and the two payment containers, are separate references. The binding sets
   * the visibility of none of them, so the calling code must show one and hide the other.
   */
  @NonNull
  public final ConstraintLayout clAddressEmptyView;

  @NonNull
  public final ConstraintLayout clAddressView;

  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final ConstraintLayout clBottomBanner;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ConstraintLayout clPaymentCod;

  @NonNull
  public final ConstraintLayout clPaymentEmptyView;

  @NonNull
  public final ConstraintLayout clPaymentOnline;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clShippingDetails;

  @NonNull
  public final ConstraintLayout clSingleStatus;

  @NonNull
  public final ConstraintLayout cslAddReview;

  @NonNull
  public final ConstraintLayout cslProductReview;

  @NonNull
  public final FrameLayout flAmount;

  /**
   * An included layout is exposed as its own AmountPaidViewBinding rather than as a plain View.
   * Its inner views are reached through that binding's fields, for example incBottomAmountPaid's
   * own properties, not through fields on this class.
   */
  @NonNull
  public final AmountPaidViewBinding incBottomAmountPaid;

  /**
   * A second field of the same included binding type. The constructor registers it separately from
   * incBottomAmountPaid, so both are treated as contained bindings.
   */
  @NonNull
  public final AmountPaidViewBinding incTopAmountPaid;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  @NonNull
  public final AppCompatImageView ivConfettiGoldCoin;

  @NonNull
  public final AppCompatImageView ivConfettiRupeeBottom;

  @NonNull
  public final AppCompatImageView ivConfettiRupeeTop;

  @NonNull
  public final AppCompatImageView ivOrderBackArrow;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivStatusTick;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout llAddressEmptyView;

  @NonNull
  public final LinearLayout llConfettiRibbon;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llDeliveryCharge;

  @NonNull
  public final LinearLayout llDiscountRibbonBottom;

  @NonNull
  public final LinearLayout llDiscountRibbonTop;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final LinearLayout llTelvilixPrice;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMrp;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSpecialDiscount;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final View orderDummy;

  @NonNull
  public final View orderStatusDummy;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter and no layout
   * manager, so whatever displays the status story has to configure it before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvOrderStatusStory;

  @NonNull
  public final ScrollView scrollviewLayout;

  @NonNull
  public final AppCompatTextView tvAddReview;

  @NonNull
  public final AppCompatTextView tvAddressEmail;

  @NonNull
  public final AppCompatTextView tvAddressEmailLabel;

  @NonNull
  public final AppCompatTextView tvAddressEmptyCta;

  @NonNull
  public final AppCompatTextView tvAddressEmptyTitle;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvAddressPhone;

  @NonNull
  public final AppCompatTextView tvAddressPhoneLabel;

  /**
   * Typed as the platform TextView rather than AppCompatTextView, unlike most text fields here.
   * Only TextView methods are reachable on it without a cast.
   */
  @NonNull
  public final TextView tvAmountToPayOnline;

  @NonNull
  public final AppCompatTextView tvBannerDescription;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvBillLabel;

  @NonNull
  public final AppCompatTextView tvConfettiCost;

  @NonNull
  public final AppCompatTextView tvConfettiLabel;

  @NonNull
  public final AppCompatTextView tvCtaNote;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDeliveryChargeLabel;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiCostBottom;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiCostTop;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiLabelBottom;

  @NonNull
  public final AppCompatTextView tvDiscountConfettiLabelTop;

  @NonNull
  public final AppCompatTextView tvFinalPrice;

  @NonNull
  public final AppCompatTextView tvFinalPriceLabel;

  @NonNull
  public final AppCompatTextView tvTelvilixPrice;

  @NonNull
  public final AppCompatTextView tvTelvilixPriceLabel;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMoneySaved;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvMrpLabel;

  @NonNull
  public final AppCompatTextView tvOneStepAway;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderAddressLabel;

  /**
   * Like tvAmountToPayOnline, this field is declared as a plain TextView, so
   * AppCompatTextView-specific calls need a cast.
   */
  @NonNull
  public final TextView tvOrderEmpty;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStatusDate;

  @NonNull
  public final AppCompatTextView tvOrderStatusLabel;

  @NonNull
  public final AppCompatTextView tvOrderStatusNote;

  @NonNull
  public final AppCompatTextView tvOverImage;

  @NonNull
  public final AppCompatTextView tvPaymentEmptyCta;

  @NonNull
  public final AppCompatTextView tvPaymentEmptyTitle;

  @NonNull
  public final AppCompatTextView tvProductAttributes;

  @NonNull
  public final AppCompatTextView tvProductCost;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvReviewInspireOthers;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSpecialDiscount;

  @NonNull
  public final AppCompatTextView tvSpecialDiscountLabel;

  @NonNull
  public final AppCompatTextView tvStatusMessage;

  /**
   * Takes every view in the same order as the field declarations and assigns each one to its
   * matching field. The first three arguments go to the base class unchanged. Many parameters
   * share a type, such as the run of LinearLayout and AppCompatTextView arguments. Passing two of
   * them in swapped order would still compile but would bind the wrong view to a field, so the
   * argument order must match the declarations exactly.
   */
  public OrderDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDummy, View billDummyBottom, View billDummyTop,
      ConstraintLayout clAddressEmptyView, ConstraintLayout clAddressView,
      ConstraintLayout clBillDetails, ConstraintLayout clBottomBanner,
      ConstraintLayout clOrderStatus, ConstraintLayout clPaymentCod,
      ConstraintLayout clPaymentEmptyView, ConstraintLayout clPaymentOnline,
      ConstraintLayout clProductDetails, ConstraintLayout clShippingDetails,
      ConstraintLayout clSingleStatus, ConstraintLayout cslAddReview,
      ConstraintLayout cslProductReview, FrameLayout flAmount,
      AmountPaidViewBinding incBottomAmountPaid, AmountPaidViewBinding incTopAmountPaid,
      AppCompatImageView ivArrow, AppCompatImageView ivBannerImage,
      AppCompatImageView ivConfettiGoldCoin, AppCompatImageView ivConfettiRupeeBottom,
      AppCompatImageView ivConfettiRupeeTop, AppCompatImageView ivOrderBackArrow,
      AppCompatImageView ivProduct, AppCompatImageView ivStatusTick, AppCompatImageView ivTick,
      LinearLayout llAddressEmptyView, LinearLayout llConfettiRibbon, LinearLayout llCta,
      LinearLayout llDeliveryCharge, LinearLayout llDiscountRibbonBottom,
      LinearLayout llDiscountRibbonTop, LinearLayout llFinalPrice, LinearLayout llTelvilixPrice,
      LinearLayout llLeft, LinearLayout llMrp, LinearLayout llPlaceHolder, LinearLayout llRight,
      LinearLayout llSpecialDiscount, LinearLayout llToolbar, View orderDummy, View orderStatusDummy,
      RecyclerView rvOrderStatusStory, ScrollView scrollviewLayout, AppCompatTextView tvAddReview,
      AppCompatTextView tvAddressEmail, AppCompatTextView tvAddressEmailLabel,
      AppCompatTextView tvAddressEmptyCta, AppCompatTextView tvAddressEmptyTitle,
      AppCompatTextView tvAddressName, AppCompatTextView tvAddressPhone,
      AppCompatTextView tvAddressPhoneLabel, TextView tvAmountToPayOnline,
      AppCompatTextView tvBannerDescription, AppCompatTextView tvBannerTitle,
      AppCompatTextView tvBillLabel, AppCompatTextView tvConfettiCost,
      AppCompatTextView tvConfettiLabel, AppCompatTextView tvCtaNote,
      AppCompatTextView tvDeliveryCharge, AppCompatTextView tvDeliveryChargeLabel,
      AppCompatTextView tvDiscountConfettiCostBottom, AppCompatTextView tvDiscountConfettiCostTop,
      AppCompatTextView tvDiscountConfettiLabelBottom, AppCompatTextView tvDiscountConfettiLabelTop,
      AppCompatTextView tvFinalPrice, AppCompatTextView tvFinalPriceLabel,
      AppCompatTextView tvTelvilixPrice, AppCompatTextView tvTelvilixPriceLabel,
      AppCompatTextView tvLeft, AppCompatTextView tvMoneySaved, AppCompatTextView tvMrp,
      AppCompatTextView tvMrpLabel, AppCompatTextView tvOneStepAway,
      AppCompatTextView tvOrderAddress, AppCompatTextView tvOrderAddressLabel,
      TextView tvOrderEmpty, AppCompatTextView tvOrderId, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvOrderStatusDate, AppCompatTextView tvOrderStatusLabel,
      AppCompatTextView tvOrderStatusNote, AppCompatTextView tvOverImage,
      AppCompatTextView tvPaymentEmptyCta, AppCompatTextView tvPaymentEmptyTitle,
      AppCompatTextView tvProductAttributes, AppCompatTextView tvProductCost,
      AppCompatTextView tvProductDescription, AppCompatTextView tvProductName,
      AppCompatTextView tvReview, AppCompatTextView tvReviewInspireOthers,
      AppCompatTextView tvRight, AppCompatTextView tvSpecialDiscount,
      AppCompatTextView tvSpecialDiscountLabel, AppCompatTextView tvStatusMessage) {
    // Java requires this call to come first. The base keeps the binding component and the root
    // view, and it uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDummy = addressDummy;
    this.billDummyBottom = billDummyBottom;
    this.billDummyTop = billDummyTop;
    this.clAddressEmptyView = clAddressEmptyView;
    this.clAddressView = clAddressView;
    this.clBillDetails = clBillDetails;
    this.clBottomBanner = clBottomBanner;
    this.clOrderStatus = clOrderStatus;
    this.clPaymentCod = clPaymentCod;
    this.clPaymentEmptyView = clPaymentEmptyView;
    this.clPaymentOnline = clPaymentOnline;
    this.clProductDetails = clProductDetails;
    this.clShippingDetails = clShippingDetails;
    this.clSingleStatus = clSingleStatus;
    this.cslAddReview = cslAddReview;
    this.cslProductReview = cslProductReview;
    this.flAmount = flAmount;
    this.incBottomAmountPaid = incBottomAmountPaid;
    // Registers the included binding as contained by this one, so the data-binding library treats
    // it as a child and can run its pending bindings together with this binding's. The field must
    // be assigned before this call, because the call reads this.incBottomAmountPaid.
    setContainedBinding(this.incBottomAmountPaid);
    this.incTopAmountPaid = incTopAmountPaid;
    // Registration for the top include mirrors the bottom one. Skipping it would leave this
    // included binding unlinked from its parent.
    setContainedBinding(this.incTopAmountPaid);
    this.ivArrow = ivArrow;
    this.ivBannerImage = ivBannerImage;
    this.ivConfettiGoldCoin = ivConfettiGoldCoin;
    this.ivConfettiRupeeBottom = ivConfettiRupeeBottom;
    this.ivConfettiRupeeTop = ivConfettiRupeeTop;
    this.ivOrderBackArrow = ivOrderBackArrow;
    this.ivProduct = ivProduct;
    this.ivStatusTick = ivStatusTick;
    this.ivTick = ivTick;
    this.llAddressEmptyView = llAddressEmptyView;
    this.llConfettiRibbon = llConfettiRibbon;
    this.llCta = llCta;
    this.llDeliveryCharge = llDeliveryCharge;
    this.llDiscountRibbonBottom = llDiscountRibbonBottom;
    this.llDiscountRibbonTop = llDiscountRibbonTop;
    this.llFinalPrice = llFinalPrice;
    this.llTelvilixPrice = llTelvilixPrice;
    this.llLeft = llLeft;
    this.llMrp = llMrp;
    this.llPlaceHolder = llPlaceHolder;
    this.llRight = llRight;
    this.llSpecialDiscount = llSpecialDiscount;
    this.llToolbar = llToolbar;
    this.orderDummy = orderDummy;
    this.orderStatusDummy = orderStatusDummy;
    this.rvOrderStatusStory = rvOrderStatusStory;
    this.scrollviewLayout = scrollviewLayout;
    this.tvAddReview = tvAddReview;
    this.tvAddressEmail = tvAddressEmail;
    this.tvAddressEmailLabel = tvAddressEmailLabel;
    this.tvAddressEmptyCta = tvAddressEmptyCta;
    this.tvAddressEmptyTitle = tvAddressEmptyTitle;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressPhoneLabel = tvAddressPhoneLabel;
    this.tvAmountToPayOnline = tvAmountToPayOnline;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBillLabel = tvBillLabel;
    this.tvConfettiCost = tvConfettiCost;
    this.tvConfettiLabel = tvConfettiLabel;
    this.tvCtaNote = tvCtaNote;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryChargeLabel = tvDeliveryChargeLabel;
    this.tvDiscountConfettiCostBottom = tvDiscountConfettiCostBottom;
    this.tvDiscountConfettiCostTop = tvDiscountConfettiCostTop;
    this.tvDiscountConfettiLabelBottom = tvDiscountConfettiLabelBottom;
    this.tvDiscountConfettiLabelTop = tvDiscountConfettiLabelTop;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceLabel = tvFinalPriceLabel;
    this.tvTelvilixPrice = tvTelvilixPrice;
    this.tvTelvilixPriceLabel = tvTelvilixPriceLabel;
    this.tvLeft = tvLeft;
    this.tvMoneySaved = tvMoneySaved;
    this.tvMrp = tvMrp;
    this.tvMrpLabel = tvMrpLabel;
    this.tvOneStepAway = tvOneStepAway;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressLabel = tvOrderAddressLabel;
    this.tvOrderEmpty = tvOrderEmpty;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDate = tvOrderStatusDate;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.tvOrderStatusNote = tvOrderStatusNote;
    this.tvOverImage = tvOverImage;
    this.tvPaymentEmptyCta = tvPaymentEmptyCta;
    this.tvPaymentEmptyTitle = tvPaymentEmptyTitle;
    this.tvProductAttributes = tvProductAttributes;
    this.tvProductCost = tvProductCost;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvReview = tvReview;
    this.tvReviewInspireOthers = tvReviewInspireOthers;
    this.tvRight = tvRight;
    this.tvSpecialDiscount = tvSpecialDiscount;
    this.tvSpecialDiscountLabel = tvSpecialDiscountLabel;
    this.tvStatusMessage = tvStatusMessage;
  }

  /**
   * Convenience form for the usual case: inflate with no parent, using the library-wide default
   * component.
   */
  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the result of DataBindingUtil.getDefaultComponent(), which is null unless the app
    // has installed one with setDefaultComponent. A null component is accepted by the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached. Its
    // XML layout params are not resolved against any container, and the caller must attach
    // getRoot() itself, for instance as an activity's content view.
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
  }

  /**
   * Use this form when the tree should be inflated against a known container, for example a
   * fragment or dialog parent.
   */
  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, in the same way as the single-argument inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Follows standard LayoutInflater rules. When attachToParent is true, the new root is added to
    // parent, and parent must then be non-null. When it is false, parent only supplies layout
    // params and the root is returned detached.
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_order_details, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of creating a new one.
   * Use it when the views exist but no binding object is held for them.
   */
  public static OrderDetailsActivityBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static OrderDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base class for the binding of this view under this layout's id and returns it as
    // this type. bindingComponent may be null.
    return (OrderDetailsActivityBinding)bind(bindingComponent, view, R.layout.activity_order_details);
  }
}
