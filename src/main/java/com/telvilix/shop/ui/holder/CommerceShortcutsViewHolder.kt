/*
 * Binds a shop home-feed row made of a shortcut icon strip, a search bar and one header banner,
 * and handles taps on them. bindData fills in the icons and the search action, then passes the
 * banner list to setBanners. setBanners picks one banner, inflates a layout for its type into
 * ugcBannerContainer and attaches a click listener. The nested listeners keep a reference to the
 * holder and send taps back through its tracking, redirection and rebinding methods.
 * Incomplete-order banners may run a countdown timer, which is stopped on every rebind and in
 * onViewRecycled.
 */
package com.telvilix.shop.ui.holder

import android.app.Activity
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.databinding.CommerceShortcutsBinding
import com.telvilix.shop.databinding.HomeTopSectionBinding
import com.telvilix.shop.databinding.LayoutHomeHeaderMobileRechargeBinding
import com.telvilix.shop.databinding.LayoutHomeHeaderOrderDetailsBinding
import com.telvilix.shop.databinding.LayoutHomeHeaderStaticBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.UgcBanner
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.activity.OrderDetailsActivity
import com.telvilix.shop.ui.adapter.CommerceShortcutsAdapter
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.TimerUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.web.model.FeedObject

/**
 * Row holder: activity is used for inflating, image loading and redirection, screenName labels
 * analytics and deep links, and subScreen is sent only with the banner view event.
 */
class CommerceShortcutsViewHolder(private val binding: CommerceShortcutsBinding, private val activity: Activity,
                                  private val screenName: String, private val subScreen: String?) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Countdown that drives the timer text of the current pending-payment or add-address banner;
     * it is replaced on each such bind and stopped on rebind and on recycling.
     */
    private var timerUtils: TimerUtils? = null
    /**
     * Type of the last banner whose view event this holder tracked. It is kept across rebinds, so
     * binding the same type again does not send the event again.
     */
    private var headerBannerType: CommerceBannerType? = null

    /**
     * Binds the whole row; isTrack only controls the icon view event, while the search and banner
     * logic run either way.
     */
    fun bindData(data: FeedObject.CommerceShortcuts, isTrack: Boolean) {
        binding.commerceShortcutsEntity = data
        // The icon strip is set up only for a non-null, non-empty list; otherwise the recycler
        // keeps whatever adapter it was given on an earlier bind.
        data.iconViews?.takeIf { it.isNotEmpty() }?.toList()?.let { shortcuts ->
            binding.rvCommerceShortcuts.run {
                adapter = CommerceShortcutsAdapter(activity, shortcuts, screenName)
                setupViews(parent = binding.rlCommerceShortcuts)
            }
            // The count sent is the number of icons given to the adapter, for example 8 for an
            // eight-item list.
            if (isTrack) ClevertapUtils.trackEvent("Top Icon View", Pair("screen", screenName), Pair("count", shortcuts.size))
        }
        // Applies the bound entity to the views immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        // Each tap records a search-initiated event and then opens the search deep link under the
        // current screen name.
        binding.searchBar.setOnClickListener {
            ClevertapUtils.trackEvent("Click", Pair("screen", screenName), Pair("keyAction", "Mall Search Initiated"))
            DeepLinkHelper.handleDeepLink(activity, "mall_search/open_search", screenName)
        }
        // Runs on every bind, so any earlier banner view and timer are torn down and rebuilt from
        // this list.
        setBanners(data.bannerViews)
    }

    /**
     * Shared tap path for static and mobile-recharge banners: track the click, record the deal
     * source if needed, then redirect.
     */
    private fun handleTopBannerClick(banner: UgcBanner) {
        trackCommerceBannerClick(banner)
        if (banner.linkOpenType == LinkOpenType.DEEP_LINK) {
            // The deal source is stored on DeepLinkHelper only for deep links whose banner type
            // maps to a value; in every other case the stored value is left unchanged.
            CommerceConstants.getDealSourceValue(banner.bannerType)?.let { dealSource ->
                DeepLinkHelper.dealSource = DealTrackerModel(dealSource, "Commerce Banner")
            }
        }
        // The redirect uses the banner's own link and open type with fixed screen and source
        // labels.
        DeepLinkHelper.handleRedirectionLink(
            activity,
            link = banner.ctaClickAction,
            linkOpenType = banner.linkOpenType,
            screenName = "CommerceBannerClick",
            source = "Home Screen"
        )
    }

    /**
     * Stops the countdown so its callbacks stop writing into a view that is being reused for
     * another position.
     */
    fun onViewRecycled() {
        timerUtils?.stopTimer()
    }

    /**
     * Shows at most one banner, the first one whose isEligible() is true. The run block's result
     * decides visibility: a null result falls through to the hiding branch at the end.
     */
    private fun setBanners(bannerViews: List<UgcBanner>?) {
        // Stops a countdown left over from a previous bind before deciding what to show, including
        // when no banner qualifies.
        timerUtils?.stopTimer()
        bannerViews?.firstOrNull { it.isEligible() }?.run {
            binding.ugcBannerContainer.visible()
            // Clears the previous header so a rebind never stacks two banner views.
            binding.ugcBannerContainer.removeAllViews()
            // Copied to a local so the null check below smart-casts it for the when expression.
            val bannerType = bannerType
            if (bannerType != null) {
                // Tracking is skipped when the type matches the last one tracked. For example,
                // binding STATIC_BANNER twice sends one event, and switching to MOBILE_RECHARGE
                // then sends another.
                if (headerBannerType != bannerType) {
                    ClevertapUtils.trackEvent("Top Banner View", Pair("screen", screenName), Pair("subscreen", subScreen),
                        Pair("bannerId", id), Pair("bannerName", name), Pair("bannerType", this.bannerType))
                    headerBannerType = bannerType
                }
                val layoutInflater = LayoutInflater.from(activity)
                // Each branch inflates its own layout. The branch's value matters only as null or
                // non-null, for the fallback that hides the container.
                when (bannerType) {
                    // Static and mega-offer banners show only the banner image and use the shared
                    // top-banner tap path.
                    CommerceBannerType.STATIC_BANNER, CommerceBannerType.MEGA_OFFER -> {
                        val headerView = LayoutHomeHeaderStaticBinding.inflate(layoutInflater, null, false)
                        LoadImageUtils.loadImage(activity, headerView.ivStatic, image)
                        headerView.root.setOnClickListener(StaticBannerClickListener(this, this@CommerceShortcutsViewHolder, bannerViews))
                        binding.ugcBannerContainer.addView(headerView.root)
                        headerView
                    }
                    // Recharge banners show the banner title and CTA text instead of an image.
                    CommerceBannerType.MOBILE_RECHARGE, CommerceBannerType.FIRST_TIME_MOBILE_RECHARGE -> {
                        val headerView = LayoutHomeHeaderMobileRechargeBinding.inflate(layoutInflater, null, false)
                        headerView.tvTitle.text = title
                        headerView.tvRechargeNow.text = ctaText
                        headerView.root.setOnClickListener(MobileRechargeBannerClickListener(this, this@CommerceShortcutsViewHolder, bannerViews))
                        binding.ugcBannerContainer.addView(headerView.root)
                        headerView
                    }
                    // Requires orderDetailsView: if it is null, the let yields null and the
                    // container is hidden. If shouldShowFeedOrderInfo rejects this order and
                    // banner type, the container is hidden directly.
                    CommerceBannerType.PENDING_PAYMENT, CommerceBannerType.ADD_ADDRESS -> {
                        orderDetailsView?.let { order ->
                            if (CommerceUtils.shouldShowFeedOrderInfo(order.orderId, bannerType.name)) {
                                // PENDING_PAYMENT maps to the payment flow, and the only other
                                // type reaching here, ADD_ADDRESS, maps to the address flow.
                                val type = if (bannerType == CommerceBannerType.PENDING_PAYMENT) IncompleteOrderType.PAYMENT
                                else IncompleteOrderType.ADDRESS
                                val headerView = HomeTopSectionBinding.inflate(layoutInflater, null, false)
                                headerView.tvCta.text = ctaText
                                LoadImageUtils.loadImage(activity, headerView.ivProduct, order.productView?.thumbnailUrl)
                                // Before the timer ends, the saving line is built from the order
                                // discount and rendered as HTML.
                                headerView.tvTimeLeft.text = StringUtils.fromHtml(
                                    StringUtils.getString(R.string.time_left_price, CommerceUtils.getRupeeText(order.discount))
                                )
                                headerView.tvShippingSave.text =
                                    StringUtils.getString(R.string.free_shipping_save, CommerceUtils.getRupeeText(order.discount))
                                headerView.tvProductName.text = order.productView?.name
                                headerView.tvPrice.text = CommerceUtils.getRupeeText(order.amountToPay)
                                headerView.tvMrp.text = CommerceUtils.getRupeeText(order.mrp)
                                headerView.tvGcDiscount.text = AppUtility.getImageText(
                                    activity,
                                    R.string.gc_discount,
                                    14,
                                    R.drawable.ic_gold_coin,
                                    0,
                                    order.goldCoinsUsed,
                                    true
                                )
                                // The secure badge and the payment-methods row appear only for
                                // pending payment, never for add address.
                                headerView.ivSecureBadge.show(bannerType == CommerceBannerType.PENDING_PAYMENT)
                                headerView.llPaymentsMethods.show(bannerType == CommerceBannerType.PENDING_PAYMENT)
                                // Any running countdown is stopped before a new one is assigned,
                                // so only one timer updates this holder.
                                timerUtils?.stopTimer()
                                timerUtils = TimerUtils().apply {
                                    // The countdown runs to the banner's timerEndTime and writes
                                    // into this inflated header, not into the container.
                                    startTimer(this@run.timerEndTime, object : TimerUtils.TimerCallback {
                                        // When time runs out, the timer label switches to the
                                        // urgent text and the saving line to address or payment
                                        // wording, depending on the banner type.
                                        override fun onFinish() {
                                            headerView.tvTimer.text = StringUtils.getString(R.string.urgent)
                                            headerView.tvTimeLeft.text = if (bannerType == CommerceBannerType.ADD_ADDRESS) {
                                                StringUtils.fromHtml(StringUtils.getString(R.string.address_now_save,
                                                    CommerceUtils.getRupeeText(order.discount)))
                                            } else {
                                                StringUtils.fromHtml(StringUtils.getString(R.string.urgent_complete_payment,
                                                    CommerceUtils.getRupeeText(order.discount)))
                                            }
                                        }

                                        // Each tick shows the formatted remaining time; isHours is
                                        // not used here.
                                        override fun onTick(leftTimeString: String, isHours: Boolean) {
                                            headerView.tvTimer.text = leftTimeString
                                        }
                                    }, isTriple = true)
                                }
                                // The root gets the incomplete-order tap handler and a tag
                                // computed from the order type and order id.
                                headerView.root.apply {
                                    setOnClickListener(IncompleteOrderClickListener(order, type, layoutInflater, this@run,
                                        this@CommerceShortcutsViewHolder, bannerViews))
                                    tag = type.getTag(order.orderId)
                                }
                                binding.ugcBannerContainer.addView(headerView.root)
                                headerView
                            } else {
                                binding.ugcBannerContainer.gone()
                            }
                        }
                    }
                    // Order-tracking banners use the same show-or-hide check as incomplete orders,
                    // but have no timer.
                    CommerceBannerType.TRACK_ORDER_BEFORE_SHIPMENT, CommerceBannerType.TRACK_ORDER_AFTER_SHIPMENT -> {
                        orderDetailsView?.let { order ->
                            if (CommerceUtils.shouldShowFeedOrderInfo(order.orderId, bannerType.name)) {
                                val headerView = LayoutHomeHeaderOrderDetailsBinding.inflate(layoutInflater, null, false)
                                headerView.tvCta.text = ctaText
                                headerView.tvDescription.visibility = View.GONE
                                LoadImageUtils.loadImage(activity, headerView.ivProduct, order.productView?.thumbnailUrl)
                                // When the banner has no title, the shipment status taken from the
                                // order's status story is shown, rendered as HTML.
                                headerView.tvTitle.text =
                                    when (bannerType) {
                                        CommerceBannerType.TRACK_ORDER_BEFORE_SHIPMENT, CommerceBannerType.TRACK_ORDER_AFTER_SHIPMENT -> {
                                            title ?: StringUtils.fromHtml(CommerceUtils.getShipmentStatusFromOrderStory(order.orderStatusStory))
                                        }
                                        else -> title
                                    }
                                // Taps open the order details and then rebuild the banner area
                                // through the listener below.
                                headerView.root.setOnClickListener(
                                    OrderDetailsClickListener(order, layoutInflater, this, this@CommerceShortcutsViewHolder,
                                        bannerViews))
                                // This branch ends in addView, whose Unit result is non-null, so
                                // the container stays visible.
                                binding.ugcBannerContainer.addView(headerView.root)
                            } else {
                                binding.ugcBannerContainer.gone()
                            }
                        }
                    }
                    // These types get no header here, so the null result hides the container.
                    CommerceBannerType.MULTIPLE_BANNER, CommerceBannerType.ORDER_REVIEW -> null
                }
            } else {
                // A banner with no type is hidden the same way.
                null
            }
        } ?: run {
            // Nothing was shown for the banners, so the container is hidden
            binding.ugcBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Public so the order-details listener sends the same click event shape as other top-banner
     * taps.
     */
    fun trackCommerceBannerClick(banner: UgcBanner) {
        ClevertapUtils.trackEvent("Click", Pair("segment", "Top Banner"), Pair("bannerId", banner.id),
            Pair("bannerName", banner.name), Pair("bannerType", banner.bannerType))
    }

    /**
     * Forwards the tap to the holder that built it, using the banner captured at bind time.
     */
    private class StaticBannerClickListener(private val banner: UgcBanner, private val holder: CommerceShortcutsViewHolder,
                                            private val bannerViews: List<UgcBanner>?) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.handleTopBannerClick(banner)
        }
    }

    /**
     * Same forwarding as the static listener, kept as a separate class for recharge banners.
     */
    private class MobileRechargeBannerClickListener(private val banner: UgcBanner, private val holder: CommerceShortcutsViewHolder,
                                                    private val bannerViews: List<UgcBanner>?) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.handleTopBannerClick(banner)
        }
    }

    /**
     * Opens the incomplete-order flow for the order and banner captured when the header was built.
     */
    private class IncompleteOrderClickListener(private val order: OrderDetails, private val type: IncompleteOrderType,
                                               private val layoutInflater: LayoutInflater, private val banner: UgcBanner,
                                               private val holder: CommerceShortcutsViewHolder, private val bannerViews: List<UgcBanner>?) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            // Chooses which list the incomplete-order flow opens: payments for pending payment,
            // addresses for add address, and none otherwise.
            val addressLayoutType = when (banner.bannerType) {
                CommerceBannerType.PENDING_PAYMENT -> AddressLayoutType.PAYMENT_LIST
                CommerceBannerType.ADD_ADDRESS -> AddressLayoutType.ADDRESS_LIST
                else -> AddressLayoutType.NONE
            }
            // The holder's activity must be a FragmentActivity here, because it is cast directly.
            // The banner's urgent text, end time and the order discount are passed along so the
            // flow shows the same deadline and saving.
            CommerceUtils.showIncompleteOrder(holder.activity as FragmentActivity, OrderPlaced(order),
                addressLayoutType = addressLayoutType, trackingSource = "Home Screen", fromScreen = "CommerceBannerClick",
                urgentString = banner.urgentString, timerEndTime = banner.timerEndTime, saveAmount = order.discount)
        }
    }

    private class OrderDetailsClickListener(private val order: OrderDetails, private val layoutInflater: LayoutInflater,
                                            private val banner: UgcBanner, private val holder: CommerceShortcutsViewHolder,
                                            private val bannerViews: List<UgcBanner>?) : View.OnClickListener {

        /**
         * Tracks the click, then opens the order details screen for this order id.
         */
        override fun onClick(v: View?) {
            holder.trackCommerceBannerClick(banner)
            OrderDetailsActivity.createInstance(holder.activity, order.orderId, trackingSource = "CommerceBannerClick")
            // bannerType was non-null when this listener was created in setBanners. The callback
            // reruns setBanners with the list captured at bind time, so the shown header is
            // re-evaluated after the action is recorded.
            CommerceUtils.setFeedOrderActionTaken(order.orderId, banner.bannerType!!) { holder.setBanners(bannerViews) }
        }
    }

}
