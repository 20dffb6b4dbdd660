/*
 * Shows one product of a deal inside ProductDetailActivity, which owns the current product data,
 * the scroll view, the used coin count and the tracking data that this fragment reads and updates.
 * onViewCreated reads the deal from the arguments, then setUpElements fills the price, delivery,
 * description, quantity and size sections from the activity's product, and setUpImagesPager builds
 * an auto-sliding image pager with thumbnails. For deals that have a stub Firestore path, a
 * listener feeds live inventory into the UI and into a drop-off reminder. Price state (quantity,
 * coin limits, discounts, finalPrice, amountSaved) is recomputed in setPricingData and posted on
 * the default EventBus as a PriceUpdateEvent. Reviews, recently viewed items and similar products
 * load on demand, each behind a guard so a request normally runs once. Section visibility, scrolls
 * and clicks are reported to ClevertapUtils and Firebase analytics.
 */
package com.telvilix.shop.ui.fragment

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.enums.RecentProductPageType
import com.telvilix.shop.data.enums.ReviewPageType
import com.telvilix.shop.data.enums.ReviewType
import com.telvilix.shop.data.enums.SearchViewType
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.data.event.PriceUpdateEvent
import com.telvilix.shop.data.event.TimerEvent
import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.databinding.ShareDealBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.DealDataListener
import com.telvilix.shop.helper.listener.TrackScreenListener
import com.telvilix.shop.helper.listener.UserPageChangeListener
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.helper.notify.payload.BuildNotificationPayload
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.model.ChatThreadModel
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.DealStub
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.ProductAttribute
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.ProductDescription
import com.telvilix.shop.legacy.model.commerce.ProductThumbnail
import com.telvilix.shop.legacy.model.commerce.RecentProduct
import com.telvilix.shop.legacy.model.commerce.ReviewTab
import com.telvilix.shop.legacy.model.commerce.SimilarProductsResponse
import com.telvilix.shop.legacy.model.commerce.UserProductReview
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.legacy.utilities.ShareUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.widget.GridSpacingItemDecoration
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.activity.GenericActivity
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.ui.activity.ReviewListActivity
import com.telvilix.shop.ui.activity.ScrollToProductDetails
import com.telvilix.shop.ui.adapter.CategoryProductAdapter
import com.telvilix.shop.ui.adapter.ProductGroupsAdapter
import com.telvilix.shop.ui.adapter.commerce.DealImageSliderAdapter
import com.telvilix.shop.ui.adapter.commerce.MallSearchCategoryAdapter
import com.telvilix.shop.ui.adapter.commerce.MiniReviewImagesAdapter
import com.telvilix.shop.ui.adapter.commerce.OtherProductsAdapter
import com.telvilix.shop.ui.adapter.commerce.ProductAttributeAdapter
import com.telvilix.shop.ui.adapter.commerce.ProductDescriptionAdapter
import com.telvilix.shop.ui.adapter.commerce.ProductThumbnailAdapter
import com.telvilix.shop.ui.adapter.commerce.ReviewTabsAdapter
import com.telvilix.shop.ui.adapter.commerce.UserProductReviewAdapter
import com.telvilix.shop.ui.holder.ProductGroupViewHolder
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.FirebaseAnalyticsUtils
import com.telvilix.shop.util.SignType
import com.telvilix.shop.util.ext.addImagesWithText
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.invisible
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.util.tracking.VisibilityTracker
import com.telvilix.shop.web.VolleyRequest
import com.telvilix.shop.web.api.GetRecentProducts
import com.telvilix.shop.web.api.GetSimilarProducts
import com.telvilix.shop.web.api.GetUserProductReviewUseCase
import com.telvilix.shop.web.model.FeedObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

import kotlin.math.min

/**
 * Implements TrackScreenListener so that onTrackScreen can report the zoom screen's start and stop
 * with this product's tracking data.
 */
class ProductDetailsFragment : BaseFragment(), TrackScreenListener {

    /**
     * Set when a review request starts and cleared only in handleResponse. A failed request
     * therefore leaves it true.
     */
    private var isLoading = false

    /**
     * Three-state request guard shared by the similar products and recently viewed loaders. Null
     * means not yet requested, or the last request failed, so a retry is allowed. False means a
     * request is in flight and true means data arrived. Any non-null value makes the loader return
     * at once.
     */
    private var similarProducts: Boolean? = null
    private var recentlyViewed: Boolean? = null

    /**
     * Recreated on every share tap in shareOnWhatsapp. Because it is lateinit, it only exists
     * after the first share.
     */
    internal lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in handleBundle by casting the host activity. Almost every method here reads it, so
     * handleBundle must run first.
     */
    internal lateinit var mActivity: ProductDetailActivity
    /**
     * Taken from mActivity.productData in setUpElements and taken again whenever replaceProduct
     * switches products. Tracking code checks hasProductData before reading it.
     */
    internal lateinit var product: ProductData
    internal lateinit var mBinding: ProductDataBinding
    private lateinit var shareDealBinding: ShareDealBinding
    /**
     * Parcelable deal read from the argument stored under the DealData key. It supplies limits,
     * payment mode, inventory, share links and the product list.
     */
    private lateinit var dealData: CurrentDeal

    private var productReview: UserProductReview? = null
    /**
     * Review media grouped by review type and filled by CommerceUtils.updateReviewMap. A linked
     * map keeps insertion order. Only types present here get a tab, and refreshReviews shows the
     * list stored for the chosen type.
     */
    private val reviewsMap = linkedMapOf<ReviewType, MutableList<FeedObject.MediaItem>>()
    /**
     * Last reported visibility per tracking tag, written by trackItemVisible. A missing key counts
     * as not visible, so the first sighting of a section is always reported.
     */
    private val visibleMap = linkedMapOf<String, Boolean>()
    private var dealDataListener: DealDataListener? = null
    /**
     * Order already placed for the current product, looked up by the product id as a string. An
     * OrderAddressDialogEvent for this deal replaces it. It feeds the product status inside
     * PriceUpdateEvent.
     */
    private var orderDetailsEntity: OrderDetails? = null

    /**
     * Units chosen in the quantity spinner, starting at 1. Every total in setPricingData
     * multiplies per-unit values by it.
     */
    private var quantity = 1
    /**
     * Units the user may still buy, from dealData.quantityAllowed. Spinner entries above it are
     * listed but marked unavailable.
     */
    private var maxQuantity = 0
    /**
     * Coin limits for the current quantity, each capped by the user's available coins. When
     * minGoldCoins ends up below allowedMinGoldCoins, the shortfall is turned into
     * specialDiscount.
     */
    private var minGoldCoins = 0
    private var maxGoldCoins = 0
    /**
     * referralDiscount times quantity. It is assigned only when the deal has
     * buyerDiscountAvailable; otherwise it keeps its last value, which starts at 0.
     */
    private var buyerDiscount = 0
    private var specialDiscount = 0L
    /**
     * Last computed totals. calculateFinalPrice(true) posts these as they are, without recomputing
     * them.
     */
    private var finalPrice = 0L
    private var amountSaved = 0L
    private var allowedMinGoldCoins = 0
    private var allowedMaxGoldCoins = 0
    /**
     * True while the user presses or drags the image pager. The auto-slide runnable skips its step
     * while this is set, and a click or any other action clears it.
     */
    internal var stopViewPager: Boolean = false
    /**
     * Starts as dealData.inventoryTotal and is replaced by live inventory from setRealTimeData.
     * Below UiUtils.PRODUCT_LEFT_THRESHOLD it allows a drop-off reminder to be saved.
     */
    private var productLeft: Int = 0
    /**
     * Hides the live "only N left" row. It is created in setUpFireStoreListener and posted five
     * seconds after each live update.
     */
    private var liveTextVisibilityRunnable: Runnable? = null
    /**
     * Main-thread handler that drives the image auto-slide. It is null when the product has fewer
     * than two images, and after resetImageSlideHandler runs.
     */
    internal var handler: Handler? = null

    private var screenHeight: Int = 0

    /**
     * Chosen size value. It is null while the header entry at index 0 is selected, and
     * isAllAttributesSelected blocks checkout in that state when sizes exist.
     */
    private var size: String? = null
    private var sizeAvailable = false

    private var otherProductsAdapter: OtherProductsAdapter? = null
    /**
     * Deep link from the similar products collection, stored by refreshOtherSimilarProductsUI. It
     * is internal so code outside this class in the package can read it.
     */
    internal var viewMoreProductsDeepLink: String? = null

    private var visibilityTracker: VisibilityTracker? = null

    /**
     * The tag constants are written into View.tag by addViewsForTracking and mapped back to
     * analytics calls in trackItemVisible. DealData is the argument key that handleBundle reads.
     */
    companion object {
        val TAG: String = ProductDetailsFragment::class.java.simpleName

        const val RecentlyViewed = "recentlyViewed"

        const val TagCategories = "category"
        const val TagCollection = "collection"
        const val TagDescription = "description"
        const val TagReview = "reviews"

        const val DealData = "dealData"
    }

    /**
     * Stores the tag on the view itself so the tracker callback can read it back from View.tag.
     * The 10 is passed to VisibilityTracker.addView unchanged. Nothing happens while
     * visibilityTracker is still null.
     */
    private fun addViewToTrack(view: View, tag: String) {
        view.tag = tag
        visibilityTracker?.addView(view, 10)
    }

    /**
     * Registers the five sections whose first appearance is reported. Each tag has a matching
     * branch in trackItemVisible.
     */
    private fun addViewsForTracking() {
        with(mBinding) {
            addViewToTrack(searchCategories, TagCategories)
            addViewToTrack(incLayoutProductGroup.root, TagCollection)
            addViewToTrack(mainDescriptionBox, TagDescription)
            addViewToTrack(incLayoutReviewBox.reviewBox, TagReview)
            addViewToTrack(recentlyViewedBox, RecentlyViewed)
        }
    }

    /**
     * Recomputes the payable total for the chosen quantity. With sendEventOnly it only posts the
     * last computed values again. Example: telvilixPrice 500, quantity 2, coin amount 50,
     * specialDiscount 0, buyerDiscount 20 and shipping 40 give finalPrice 1000 - 50 - 0 - 20 + 40
     * = 970. With mrp 700 that saves 1400 - 970 + 40 = 470.
     */
    private fun calculateFinalPrice(sendEventOnly: Boolean) {
        // When sendEventOnly is true, the labels and stored totals are left untouched. The event
        // then carries whatever finalPrice and amountSaved last held; on the out-of-stock path
        // that is 0 unless an earlier product set them.
        if (!sendEventOnly) {
            //Calculation for final price
            val actualPrice = product.telvilixPrice * quantity

            // mActivity.usedGoldCoins was just updated: setGoldCoinsData passes maxGoldCoins to
            // updateUsedCoins right before it calls here.
            finalPrice = actualPrice - CommerceUtils.getGoldCoinEquivalentAmount(mActivity.usedGoldCoins) -
                    specialDiscount - buyerDiscount

            finalPrice += product.shippingCharges

            amountSaved = (product.mrp * quantity) - finalPrice

            // Adding shipping back measures the saving on the goods alone. For the same goods
            // prices, a 40 delivery charge and free delivery give the same saving.
            amountSaved += product.shippingCharges

            // A saving of zero or less hides both labels. The pricing block uses gone, while the
            // ribbon uses invisible so it keeps its space.
            if (amountSaved > 0)
                with(mBinding) {
                    layoutProductPricingDetailsPdp.tvYouSave.visible()
                    layoutFcfsRibbon.tvYouSave.visible()
                    layoutProductPricingDetailsPdp.tvYouSave.text = StringUtils.getString(R.string.you_save_single_line,
                            CommerceUtils.getRupeeText(amountSaved))
                    layoutFcfsRibbon.tvYouSave.text = StringUtils.getString(R.string.you_save_single_line,
                            CommerceUtils.getRupeeText(amountSaved))
                }
            else {
                mBinding.layoutProductPricingDetailsPdp.tvYouSave.gone()
                mBinding.layoutFcfsRibbon.tvYouSave.invisible()
            }

            mBinding.incLayoutDealPriceBreakup.tvFinalPrice.text = CommerceUtils.getRupeeText(finalPrice)
        }

        // Posted on every call. The last argument is true only when returns are allowed
        // (returnDays > 0), and the status comes from the deal, the product and any placed order.
        EventBus.getDefault().post(PriceUpdateEvent(finalPrice, amountSaved,
                CommerceUtils.getProductStatus(dealData, product, orderDetailsEntity), product.shippingCharges,
                product.returnDays > 0))
    }

    /**
     * Saves a reminder notification for leaving the purchase only when stock is under the
     * threshold, the screen was not opened from a notification and a deal deep link exists;
     * otherwise it deletes any saved reminder. If the fragment has no context in the first case,
     * nothing is saved or deleted. The payload shows a count from UiUtils.getRandomProductLeft,
     * not productLeft. This runs at view creation and after each live stock update.
     */
    private fun createDropOffNotification() {
        val dealType = dealData.type
        val deepLink = DeepLinkHelper.getDealDeepLink(dealType,
                dealData.dealOrCatalogId, mActivity.referrerId, true)

        if (productLeft < UiUtils.PRODUCT_LEFT_THRESHOLD && !mActivity.fromNotification && deepLink != null)
            context?.let {
                try {
                    CommerceUtils.saveProductOrderDropOffNotification(
                            BuildNotificationPayload().buildDealDropOffNotification(it,
                                    deepLink, UiUtils.getRandomProductLeft(), dealData, product))
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
            }
        else
            CommerceUtils.deleteProductOrderDropOffNotification()
    }

    /**
     * One listener shared by the data-bound layout (through mBinding.clickListener), the image
     * arrows and the view-all categories link, and it dispatches on view id. Any exception is
     * logged, not thrown.
     */
    private val dealsClickListener: View.OnClickListener = View.OnClickListener { v ->
        try {
            when (v?.id) {
                // Steps back with wrap-around. With 4 images at index 0, pos becomes -1 and then
                // 3, the last image.
                R.id.iv_image_left -> {
                    var pos = mBinding.vpImages.currentItem
                    --pos
                    if (pos == -1)
                        pos = getImageCount() - 1
                    mBinding.vpImages.setCurrentIndex(pos, true)
                }
                // Steps forward with wrap-around. With 4 images at index 3, pos is 4, which equals
                // the count, so the pager goes to 0; otherwise the already incremented vpPosition
                // is used.
                R.id.iv_image_right -> {
                    val pos: Int
                    var vpPosition = mBinding.vpImages.currentItem
                    pos = ++vpPosition
                    if (pos == getImageCount())
                        vpPosition = 0
                    mBinding.vpImages.setCurrentIndex(vpPosition, true)
                }
                R.id.clickToZoom -> {
                    showZoomImageView(mBinding.vpImages.currentItem)
                }
                R.id.shareLayout -> {
                    shareOnWhatsapp()
                    ClevertapUtils.trackEvent(
                            "Click",
                            Pair("screen", mActivity.screenName),
                            Pair("keyAction", "Pdp_Share_Click"))
                }
                R.id.tv_view_all_categories -> {
                    // The search is opened only when the activity has both tracking values;
                    // otherwise the tap does nothing. The !! below is guarded by this same null
                    // check on the activity's properties.
                    if (mActivity.orderSourceForTracking != null && mActivity.orderScreen != null) {
                        ClevertapUtils.trackEvent(
                                "Click",
                                Pair("screen", mActivity.screenName),
                                Pair("segment", "product_category"),
                                Pair("keyAction", "view_all_categories")
                        )
                        DeepLinkHelper.dealSource = DealTrackerModel(mActivity.orderSourceForTracking!!,
                                mActivity.orderScreen!!)
                        DeepLinkHelper.handleDeepLink(mActivity,
                                "mall_search/open_search",
                                screenName = mActivity.screenName,
                                trackingSource = trackingSource)
                    }
                }
                R.id.seeAll -> {
                    ClevertapUtils.trackEvent(
                            "Click",
                            Pair("screen", mActivity.screenName),
                            Pair("keyAction", "Recently Viewed")
                    )
                    GenericActivity.startActivity(mActivity, GenericActivity.ViewType.RecentProducts,
                            mActivity.screenName)
                }
                R.id.ratingAndBuyerInfo -> {
                    // Acts only once reviews with content have loaded. It records REVIEWS as the
                    // scroll target, and scrollToPosition then jumps to the review box.
                    if (!productReview?.feedContents.isNullOrEmpty()) {
                        ClevertapUtils.trackEvent(
                                "Click",
                                Pair("screen", mActivity.screenName),
                                Pair("keyAction", "Check Reviews")
                        )
                        mActivity.scrollPosition = ScrollToProductDetails.REVIEWS
                        scrollToPosition()
                    }
                }
            }
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    /**
     * Gives the analytics flag "yes" when any description row has an image URL, and "no"
     * otherwise, including when there are no descriptions.
     */
    private fun getDescriptionImagesAvailableForTracking(): String {
        return product.descriptions?.run {
            if (any { it.imageUrl != null }) "yes" else "no"
        } ?: "no"
    }

    private fun getImageCount(): Int {
        return product.imageUrls?.size ?: 0
    }

    /**
     * Loads reviews once per product, because a non-null productReview returns early. reset clears
     * the cached review, the pending scroll target and the check-all link; replaceProduct uses it
     * when it switches products.
     */
    private fun getProductReviews(productId: Long, reset: Boolean = false) {
        if (reset) {
            mBinding.tvCheckAllReviews.gone()
            mActivity.scrollPosition = null
            productReview = null
        }

        if (productReview != null) return

        isLoading = true

        GetUserProductReviewUseCase(productId,
                ReviewPageType.PDP, object : GetUserProductReviewUseCase.UserProductReviewListener {

            // The order matters: the adapter must exist and setReviewTabs must fill reviewsMap
            // before handleResponse reads both.
            override fun onSuccess(userProductReview: UserProductReview) {
                productReview = userProductReview
                setUpProductReviewAdapter()
                setReviewImages()
                setReviewTabs()
                handleResponse()
            }

            // Failure leaves productReview null and isLoading true. The next onStart asks again.
            override fun onFailure() {

            }
        }).sendRequest(0)
    }

    /**
     * Lists the numbers from 1 to maxQuantityAllowed, marking each one available only up to
     * maxQuantity. With maxQuantityAllowed 5 and quantityAllowed 2, "1" and "2" are selectable and
     * "3" to "5" are not. Index 0 is always "1" when the list is not empty.
     */
    private fun getQuantityList(): List<ProductAttribute> {
        return mutableListOf<ProductAttribute>().apply {
            for (num in 1..dealData.maxQuantityAllowed)
                add(ProductAttribute(num.toString(), num <= maxQuantity))
        }
    }

    /**
     * Runs once unless it fails: the flag goes to false before the request and back to null on
     * failure. On success the box is shown and each recent product's catalogInfo is wrapped as a
     * PRODUCT feed item. The decoration is given recentProducts.size as its first argument.
     */
    private fun getRecentlyViewedProducts() {
        if (recentlyViewed != null) return

        recentlyViewed = false
        GetRecentProducts(mActivity, object : GetRecentProducts.RecentProductResponseListener {
            override fun onSuccess(recentProducts: List<RecentProduct>) {
                recentlyViewed = true
                mBinding.recentlyViewedBox.visible()

                val list = arrayListOf<FeedObject>()

                for (item in recentProducts) {
                    list.add(FeedObject(ProductViewTypes.PRODUCT.name, item.catalogInfo))
                }

                mBinding.recentlyViewed.addItemDecoration(GridSpacingItemDecoration(
                        recentProducts.size, PixelUtils.getDimension(R.dimen.dp_4), true))
                mBinding.recentlyViewed.adapter = CategoryProductAdapter(feedObjects = list,
                        viewType = ProductViewTypes.PDP_PRODUCT,
                        dealSourceType = "Product Detail",
                        dealSourceSubType = "Mall Recently Viewed",
                        screenName = mActivity.screenName)
            }

            override fun onFailure() {
                recentlyViewed = null
            }
        }, RecentProductPageType.PDP).sendRequest(0)
    }

    /**
     * Returns null when no adapter is set yet or the adapter is of another type. Callers use safe
     * calls, so they do nothing before setUpProductReviewAdapter runs.
     */
    private fun getReviewAdapter(recyclerView: RecyclerView): UserProductReviewAdapter? {
        return recyclerView.adapter as? UserProductReviewAdapter
    }

    private fun getScrollView(): NestedScrollView {
        return mActivity.scrollView
    }

    /**
     * Uses the same three-state guard as recently viewed, keyed only by the fragment, not the
     * product. Because it is called from setUpElements, switching products through replaceProduct
     * does not reload this section once it has succeeded. Binding is skipped while the activity is
     * finishing.
     */
    private fun getSimilarProducts() {
        if (similarProducts != null) return

        similarProducts = false
        GetSimilarProducts(object: GetSimilarProducts.SimilarProductListener {
            override fun onSuccess(response: SimilarProductsResponse) {
                try {
                    similarProducts = true
                    if (!mActivity.isFinishing) setSimilarProducts(response)
                } catch (ex: Exception) {
                    AppUtility.logException(ex)
                }
            }

            override fun onFailure() {
                similarProducts = null
            }

        }).sendRequest(product.catalogId)
    }

    /**
     * Returns the price of one unit when the most usable coins are applied. Example: coin limits
     * of 20 min and 50 max with 10 coins available give minSingle 10 and maxSingle 10. The price
     * is then telvilixPrice - amount(10) coins - amount(10) special - product.buyerDiscount.
     */
    private fun getSingleQuantityDiscountedPrice(): Long {
        val usableGoldCoins = CommerceUtils.getAvailableGoldCoins()

        val minSingleQuantityGoldCoins = min(product.minGoldCoins, usableGoldCoins)
        val maxSingleQuantityGoldCoins = min(product.maxGoldCoins, usableGoldCoins)

        // The coins the user lacks below the product minimum become a discount, the same rule
        // setPricingData applies for any quantity.
        val specialDiscount = if (minSingleQuantityGoldCoins < product.minGoldCoins) {
            CommerceUtils.getGoldCoinEquivalentAmount(product.minGoldCoins - minSingleQuantityGoldCoins)
        } else 0

        val goldCoinDiscount = CommerceUtils.getGoldCoinEquivalentAmount(maxSingleQuantityGoldCoins)

        val priceAfterDiscounting = product.telvilixPrice - goldCoinDiscount - specialDiscount

        // Drives the headline price and whether the struck mrp is shown. Unlike
        // calculateFinalPrice, it leaves out shipping and reads product.buyerDiscount, which
        // getFinalOrderDetails writes.
        return priceAfterDiscounting - product.buyerDiscount
    }

    /**
     * Treats the first key of product.attributes as the size attribute. Each available combination
     * containing that key adds its value, so a value found in several combinations is listed once
     * per combination. When at least one size is found, a "select size" header goes in at index 0
     * and the dropdown is widened to fit the longest label; an empty result means no size picker.
     */
    private fun getSizeList(): MutableList<ProductAttribute> {
        return mutableListOf<ProductAttribute>().apply {
            var maxSize = getString(R.string.select_size).length
            val sizesMap = product.attributes

            val attributeName = sizesMap?.run { keys.iterator().next() }

            if (attributeName != null) {
                product.availability?.forEach {
                    if (it.available && it.combination?.containsKey(attributeName) == true) {
                        val value = it.combination?.get(attributeName)
                        if (value != null) {
                            maxSize = maxOf(maxSize, value.length)
                            add(ProductAttribute(value, true))
                        }
                    }
                }
            }

            if (isNotEmpty()) {
                // The width is the character count times the spinner text-size dimension. For
                // example, 11 characters at 12 px give 132 px.
                val sizeDropDownWidth = maxSize * PixelUtils.getDimension(R.dimen.spinner_text_size)
                mBinding.llSize.apply {
                    layoutParams.width = sizeDropDownWidth
                    // Assigning the params back makes the view request a layout, so the new width
                    // takes effect; changing the params object alone does not.
                    layoutParams = layoutParams
                }

                val select = StringUtils.getString(R.string.select_size)
                add(0, ProductAttribute(select, true))
            }
        }
    }

    /**
     * Returns the deal tracking pairs that callers spread into event parameters with the *
     * operator.
     */
    private fun getTrackingInfo(
        screen: String? = null, fromScreen: String? = null,
        segment: String? = null, toScreen: String? = null
    ) = CommerceTracking.getDealTrackingData(mActivity.trackingEntity, screen, fromScreen, segment, toScreen)

    /**
     * Must run first in onViewCreated. The cast means this fragment works only inside
     * ProductDetailActivity.
     */
    private fun handleBundle() {
        mActivity = activity as ProductDetailActivity

        arguments?.run {
            dealData = getParcelable(DealData)!!
        }
    }

    /**
     * Rebuilds the review list from ReviewType.getReviewItems over reviewsMap. An empty result
     * hides only the list box and leaves reviewBox as setUpProductReviewAdapter set it. Calling
     * scrollToPosition here honours a review jump that was requested before the data arrived.
     */
    private fun handleResponse() {
        isLoading = false
        with(mBinding) {
            val reviewAdapter = getReviewAdapter(incLayoutReviewBox.rvProductReview)
            reviewAdapter?.apply {
                clearList()

                ReviewType.getReviewItems(reviewsMap)?.let(::submitList)

                if (itemCount > 0) {
                    incLayoutReviewBox.reviewBox.visible()
                    incLayoutReviewBox.reviewListBox.visible()
                    scrollToPosition()
                } else incLayoutReviewBox.reviewListBox.gone()
            }
        }
    }

    private fun hasProductData(): Boolean {
        return ::product.isInitialized
    }

    /**
     * The tracker reports lists of views that became visible or hidden. Comparing against
     * visibleMap reports only real changes, so repeated callbacks do not duplicate events, and
     * views without a String tag are skipped. Sections are registered only after the tracker
     * exists.
     */
    private fun initViewVisibilityTracking() {
        visibilityTracker =
                VisibilityTracker(this).apply {
                    setVisibilityTrackerListener(object : VisibilityTracker.VisibilityTrackerListener {
                        override fun onVisibilityChanged(visibleViews: List<View>?, invisibleViews: List<View>?) {
                            if (visibleViews != null)
                                for (view in visibleViews) {
                                    val tag = view.tag as? String ?: continue
                                    if (visibleMap[tag] != true) trackItemVisible(true, tag)
                                }

                            if (invisibleViews != null)
                                for (view in invisibleViews) {
                                    val tag = view.tag as? String ?: continue
                                    if (visibleMap[tag] == true) trackItemVisible(false, tag)
                                }
                        }
                    })
                }

        addViewsForTracking()
    }

    /**
     * Only ToProductList actions open a link; every other action type is ignored.
     */
    private val onProductAdapterClick: (ProductGroupsAdapter.ActionType) -> Unit = { action ->
        if (action is ProductGroupsAdapter.ActionType.ToProductList) {
            DeepLinkHelper.handleDeepLink(mActivity, action.deepLink,
                    screenName = mActivity.screenName,
                    trackingSource = "ViewAll",
                    trackingSegment = "Also Viewed")
        }
    }

    /**
     * Stores the link and switches the other-products adapter into its view-more mode with a full
     * refresh. When the deal has one product there is no adapter, so only the link is stored.
     */
    private fun refreshOtherSimilarProductsUI(link: String?) {
        viewMoreProductsDeepLink = link

        otherProductsAdapter?.run {
            viewMoreProducts = true
            notifyDataSetChanged()
        }
    }

    /**
     * Called when a review tab is chosen. The list is cleared and refilled from reviewsMap, so a
     * type with no entry leaves it empty.
     */
    internal fun refreshReviews(selectedTab: ReviewTab) {
        val reviewType = selectedTab.type
        productReview?.reviewType = reviewType
        getReviewAdapter(mBinding.incLayoutReviewBox.rvProductReview)?.run {
            clearList()

            reviewsMap[reviewType]?.let { submitList(it) }
        }
    }

    /**
     * index points into the other-products list, which leaves out the current product. Shifting by
     * one at or after productPosition maps it back to the deal list: with productPosition 2, other
     * index 2 is deal index 3.
     */
    internal fun replaceProduct(index: Int) {
        var index = index
        getScrollView().smoothScrollTo(0, 0)
        // Screen tracking for the old product is closed before the product changes and reopened
        // after, so each product gets its own timed visit.
        trackRootScreen(false)
        // Stops the old auto-slide runnable before setUpImagesPager starts a new one, so only one
        // timer is running.
        resetImageSlideHandler()
        if (index >= mActivity.productPosition) index++
        mActivity.updateProduct(index)
        setUpElements()
        setUpImagesPager()
        trackRootScreen(true)
        trackAction("Click",
                "catalogView",
                position = mActivity.productPosition)
        getProductReviews(product.id, true)
    }

    /**
     * Removes every pending callback, including the slide runnable. Nulling the field also stops a
     * running slide from posting itself again, because it posts through handler?.
     */
    private fun resetImageSlideHandler() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Posted to the root so it runs after layout, when reviewBox.top is final. The target is not
     * cleared here, so a later handleResponse scrolls again.
     */
    private fun scrollToPosition() {
        mBinding.root.post {
            val pos = mActivity.scrollPosition
            if (pos == ScrollToProductDetails.REVIEWS) {
                val reviewBox = mBinding.incLayoutReviewBox.reviewBox
                getScrollView().scrollTo(0, reviewBox.top)
            }
        }
    }

    /**
     * Counts the features it shows and hides the whole block when there are none. For example,
     * shipping 40, no returns and online-only payment show nothing. The COD text is the pay_cod
     * string for pure COD and cod_available for any other non-online mode.
     */
    private fun setDeliveryFeatures() {
        var feature = 0
        with(mBinding.incLayoutPdpDeliveryFeatures) {
            // Shipping
            llShipping.apply {
                if (product.shippingCharges <= 0) {
                    feature++
                    visible()
                } else {
                    gone()
                }
            }

            // Exchange
            llExchange.apply {
                if (product.returnDays <= 0) {
                    gone()
                } else {
                    feature++
                    visible()
                }
            }

            // COD
            llPayCod.apply {
                if (dealData.paymentMode == PaymentMode.ONLINE) {
                    gone()
                } else {
                    feature++
                    visible()
                    tvPayCod.text = when (dealData.paymentMode) {
                        PaymentMode.COD -> StringUtils.getString(R.string.pay_cod)
                        else -> StringUtils.getString(R.string.cod_available)
                    }
                }
            }

            with(root) {
                if (feature == 0)
                    gone()
                else
                    visible()
            }
        }
    }

    /**
     * updateUsedCoins must run before calculateFinalPrice, which reads mActivity.usedGoldCoins.
     */
    private fun setGoldCoinsData() {
        mActivity.updateUsedCoins(maxGoldCoins)
        with(mBinding.layoutProductPricingDetailsPdp) {
            if (maxGoldCoins > 0) {
                llGoldCoinSaving.visible()
                tvGoldCoinDiscount.text = StringUtils.getString(R.string.rupee_gc_wight,
                        maxGoldCoins, CommerceUtils.getRupeeText(
                        CommerceUtils.getGoldCoinEquivalentAmount(maxGoldCoins)))

                mBinding.incLayoutDealPriceBreakup.flGoldDiscount.visible()
            } else {
                llGoldCoinSaving.gone()
                mBinding.incLayoutDealPriceBreakup.flGoldDiscount.gone()
            }
        }

        calculateFinalPrice(false)
    }

    /**
     * Lists every deal product except the current one. The adapter's listeners get the full list
     * so that positions can be mapped back, as replaceProduct does. A deal with one product hides
     * the section, and a null product list leaves it untouched.
     */
    private fun setOtherProducts() {
        dealData.products?.let { products ->
            with(mBinding.layoutPdpOtherProducts) {
                if (products.size > 1) {
                    root.visible()

                    val otherProducts = mutableListOf<ProductData>()
                    products.forEachIndexed { index, productData ->
                        if (index != mActivity.productPosition)
                            otherProducts.add(productData)
                    }

                    otherProductsAdapter = OtherProductsAdapter(otherProducts,
                            OtherProductSelectionListener(products, this@ProductDetailsFragment))

                    rvOtherProducts.adapter = otherProductsAdapter

                    rvOtherProducts.setupViews(OtherProductsScrollListener(this, products,
                            this@ProductDetailsFragment), otherProductsBox)
                } else root.gone()
            }
        }
    }

    /**
     * Rebuilds all per-quantity values. With per-unit limits of 20 and 50, quantity 2 and 30 coins
     * available, the allowed values are 40 and 100, both capped values are 30, and specialDiscount
     * is the amount for 10 coins. It runs from setUpElements and on every quantity pick.
     */
    private fun setPricingData() {
        allowedMinGoldCoins = product.minGoldCoins * quantity
        allowedMaxGoldCoins = product.maxGoldCoins * quantity

        minGoldCoins = min(allowedMinGoldCoins, CommerceUtils.getAvailableGoldCoins())
        maxGoldCoins = min(allowedMaxGoldCoins, CommerceUtils.getAvailableGoldCoins())

        //Calculation of special discount
        if (minGoldCoins < allowedMinGoldCoins) {
            specialDiscount = CommerceUtils.getGoldCoinEquivalentAmount(allowedMinGoldCoins - minGoldCoins).toLong()
            mBinding.incLayoutDealPriceBreakup.flSpecialDiscount.visibility = View.VISIBLE
            mBinding.incLayoutDealPriceBreakup.tvSpecialDiscount.text = CommerceUtils.getRupeeText(specialDiscount)
        } else {
            specialDiscount = 0L
            mBinding.incLayoutDealPriceBreakup.flSpecialDiscount.visibility = View.GONE
        }

        //Calculation of referral discount
        if (dealData.buyerDiscountAvailable)
            buyerDiscount = product.referralDiscount * quantity

        // Must come before the breakdown below, because it ends in calculateFinalPrice, which sets
        // the amountSaved read here.
        setGoldCoinsData()

        with(mBinding.incLayoutDealPriceBreakup) {
            tvMrp2.text = CommerceUtils.getRupeeText(product.mrp * quantity)
            tvTelvilixPrice2.text = CommerceUtils.getRupeeText(product.telvilixPrice * quantity)
            tvDeliveryCharge.text = if (product.shippingCharges > 0)
                CommerceUtils.getRupeeText(product.shippingCharges)
            else getString(R.string.free)

            if (amountSaved > 0) {
                greenBorder.visible()
                tvYouAreSaving.visible()

                tvYouAreSaving.text = StringUtils.getString(R.string.pdp_you_are_saving_x,
                        CommerceUtils.getRupeeText(amountSaved))
            }
        }
    }

    /**
     * Live stub data from the Firestore listener. Inventory is stored for every deal type, but the
     * UI changes only for FCFS. The drop-off reminder is then re-evaluated with the new count.
     */
    private fun setRealTimeData(data: DealStub) {
        productLeft = data.inventoryAvailable
        when (dealData.type) {
            DealType.FCFS -> {
                with(mBinding) {
                    layoutFcfsRibbon.tvPeopleWatchingCount.text = data.currentViews.toString()

                    // Removing the pending hide before posting it again restarts the five-second
                    // window, so the row hides five seconds after the last update.
                    llLiveOrdered.removeCallbacks(liveTextVisibilityRunnable)
                    llLiveOrdered.visibility = View.VISIBLE
                    tvLiveOrdered.text = StringUtils.getString(R.string.hurry_only_s_left,
                            data.inventoryAvailable.toString())
                    liveTextVisibilityRunnable?.let { llLiveOrdered.postDelayed(it, 5000) }
                }
            }

            else -> {
            }
        }

        createDropOffNotification()
    }

    /**
     * Without review images, the strip and its border are hidden. Otherwise the zoom, see-all and
     * scroll listeners all get the same image list and header binding.
     */
    private fun setReviewImages() {
        val incReviewHeader = mBinding.incLayoutReviewBox.incReviewHeader
        with(incReviewHeader) {
            if (productReview?.reviewImages.isNullOrEmpty()) {
                border.gone()
                incLayoutReviewImagesSnapshot.root.gone()
            } else {
                border.visible()
                productReview?.reviewImages?.let {
                    with(incLayoutReviewImagesSnapshot) {
                        root.visible()
                        rvReviewImages.adapter = MiniReviewImagesAdapter(it,
                                ReviewImageZoomListener(it, incReviewHeader, this@ProductDetailsFragment))
                        tvSeeAllReviews.setOnClickListener(ReviewImagesSeeAllClickListener(it, incReviewHeader,
                                this@ProductDetailsFragment))

                        rvReviewImages.setupViews(
                                ReviewImagesScrollListener(this, it, incReviewHeader, this@ProductDetailsFragment),
                                reviewImagesBox)
                    }
                }
            }
        }
    }

    /**
     * Fills reviewsMap first, then shows only the tabs whose type has entries. One ArrayList is
     * shared by the adapter and the select listener so their positions match.
     */
    private fun setReviewTabs() {
        CommerceUtils.updateReviewMap(reviewsMap, productReview)

        productReview?.tabs?.run {
            filter { reviewsMap.containsKey(it.type) }.run {
                val arrayList = ArrayList(this)
                mBinding.incLayoutReviewBox.reviewTabs.run {
                    adapter = ReviewTabsAdapter(arrayList, ReviewTabSelectListener(arrayList,
                            this@ProductDetailsFragment))
                }
            }
        }
    }

    /**
     * The quantity row is shown only when quantityAllowed is above 0. Picking an unavailable
     * number resets the spinner to index 0, which is quantity 1.
     */
    private fun setSpinnerData() {
        maxQuantity = dealData.quantityAllowed
        if (maxQuantity > 0) {
            mBinding.llQuantity.visibility = View.VISIBLE
            val quantityList = getQuantityList()
            val quantityAdapter = ProductAttributeAdapter(mActivity, quantityList)
            mBinding.spinnerQuantity.adapter = quantityAdapter
            mBinding.spinnerQuantity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    //value of item that is clicked
                    val item = parent?.getItemAtPosition(position) as ProductAttribute
                    if (item.isAvailable) {
                        quantity = item.value.toInt()
                        mActivity.trackingEntity.selectedQuantity = 0
                        setPricingData()
                    } else mBinding.spinnerQuantity.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        } else mBinding.llQuantity.visibility = View.GONE

        // Index 0 is the "select size" header. While it is selected, size is null and the error
        // hint stays visible.
        val sizeList = getSizeList()
        if (sizeList.isNotEmpty()) {
            sizeAvailable = true
            mBinding.llSize.visibility = View.VISIBLE
            mBinding.llSelectSizeError.visibility = View.VISIBLE

            val sizesAdapter = ProductAttributeAdapter(mActivity, sizeList)
            mBinding.spinnerSize.adapter = sizesAdapter
            mBinding.spinnerSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position == 0) {
                        size = null
                        mBinding.llSelectSizeError.visibility = View.VISIBLE
                    } else {
                        mBinding.llSelectSizeError.visibility = View.GONE

                        //value of item that is clicked
                        val item = parent?.getItemAtPosition(position) as ProductAttribute
                        if (item.isAvailable) size = item.value
                        else mBinding.spinnerSize.setSelection(0)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        } else {
            sizeAvailable = false
            mBinding.llSize.visibility = View.GONE
            mBinding.llSelectSizeError.visibility = View.GONE
        }
    }

    /**
     * Deals show the FCFS ribbon when the type is FCFS. Non-deals instead get the buyer discount
     * and seller commission rows when those are offered. The final-price note appears only for
     * pure COD.
     */
    private fun setUpDealTypeSpecificData() {
        with(mBinding) {
            if (dealData.isDeal) {
                if (dealData.type == DealType.FCFS) {
                    layoutFcfsRibbon.root.visibility = View.VISIBLE
                    layoutFcfsRibbon.tvDealTitle.text = dealData.name
                }
            } else {
                if (dealData.buyerDiscountAvailable) {
                    incLayoutDealPriceBreakup.flClientDiscount.visibility = View.VISIBLE
                    incLayoutDealPriceBreakup.tvClientDiscountMessage.text = dealData.buyerDiscountText
                    incLayoutDealPriceBreakup.tvClientDiscount.text =
                            CommerceUtils.getRupeeText(product.referralDiscount, SignType.MINUS)
                }

                if (dealData.sellerCommissionAvailable) {
                    flSellerCommission.visibility = View.VISIBLE
                    tvSellerCommissionMessage.text = dealData.sellerCommissionText
                    tvSellerCommission.text =
                            CommerceUtils.getRupeeText(product.sellerCommission, SignType.PLUS)
                }
            }

            if (dealData.paymentMode == PaymentMode.COD)
                incLayoutDealPriceBreakup.tvFinalPriceMessage.visible()
            else incLayoutDealPriceBreakup.tvFinalPriceMessage.gone()
        }
    }

    /**
     * Main binder, called at creation and by replaceProduct. It reads the product from the
     * activity each time. Any exception is logged and the remaining steps are skipped. Available
     * products get pricing and enabled pickers; unavailable ones hide the price blocks and only
     * post the last totals.
     */
    private fun setUpElements() {
        try {
            product = mActivity.productData
            orderDetailsEntity = dealData.orderDetailsViewMap?.get(product.id.toString())
            productLeft = dealData.inventoryTotal

            with(mBinding) {
                clickListener = dealsClickListener

                if (product.available) {
                    ratingEntity = product.rating
                    buyerCountEntity = product.buyerCount

                    layoutProductPricingDetailsPdp.root.visible()
                    llOutOfStockMessage.gone()
                    UiUtils.setViewEnabled(true, spinnerQuantity, spinnerSize)
                    incLayoutDealPriceBreakup.root.visible()

                    // Only the combination of paid shipping, no returns and online-only payment
                    // hides the block without calling setDeliveryFeatures; setDeliveryFeatures
                    // would count zero features for it too. Every other case lets
                    // setDeliveryFeatures decide.
                    when {
                        product.shippingCharges > 0 -> when {
                            product.returnDays > 0 -> {
                                incLayoutPdpDeliveryFeatures.root.visible()
                                setDeliveryFeatures()
                            }
                            dealData.paymentMode == PaymentMode.ONLINE ->
                                incLayoutPdpDeliveryFeatures.root.gone()
                            else -> {
                                incLayoutPdpDeliveryFeatures.root.visible()
                                setDeliveryFeatures()
                            }
                        }
                        else -> {
                            incLayoutPdpDeliveryFeatures.root.visible()
                            setDeliveryFeatures()
                        }
                    }

                    // Must run before the coin labels below, because it sets maxGoldCoins and the
                    // activity's used coin count.
                    setPricingData()

                    val minQuantityDiscountedPrice = getSingleQuantityDiscountedPrice()
                    // The struck mrp appears only when it is above the best single-unit price. mrp
                    // 500 against 480 shows it; mrp 480 against 480 hides it.
                    if (product.mrp > minQuantityDiscountedPrice) {
                        layoutProductPricingDetailsPdp.tvMrp.visible()
                        layoutProductPricingDetailsPdp.tvMrp.text = CommerceUtils.getRupeeText(product.mrp)
                    } else layoutProductPricingDetailsPdp.tvMrp.gone()

                    layoutProductPricingDetailsPdp.tvTelvilixPrice.text = CommerceUtils.getRupeeText(
                            minQuantityDiscountedPrice)

                    val productCoinsToUse = mActivity.usedGoldCoins
                    incLayoutDealPriceBreakup.tvGoldCoinDiscountAmount.text = CommerceUtils.getRupeeText(
                            CommerceUtils.getGoldCoinEquivalentAmount(productCoinsToUse), SignType.MINUS)
                    val goldCoinText = StringUtils.getString(R.string.pdp_goldcoin_discount, productCoinsToUse,
                            productCoinsToUse, CommerceUtils.getRupeeText(
                            CommerceUtils.getGoldCoinEquivalentAmount(productCoinsToUse)))
                    val drawableRight = ContextCompat.getDrawable(mActivity, R.drawable.ic_one_gold_coin)
                    val bounds = PixelUtils.getDimenInFloat(mActivity, R.dimen.dp_16)

                    // The label text has the coin drawable placed into it, sized to 16 dp on each
                    // side.
                    incLayoutDealPriceBreakup.tvGoldcoinDiscountLabel.addImagesWithText(goldCoinText,
                            drawableRight, drawableRight, bounds, bounds)
                } else {
                    layoutProductPricingDetailsPdp.root.gone()
                    incLayoutDealPriceBreakup.root.gone()
                    incLayoutPdpDeliveryFeatures.root.gone()
                    llOutOfStockMessage.visible()
                    UiUtils.setViewEnabled(false, spinnerQuantity, spinnerSize)
                    calculateFinalPrice(true)
                }

                tvProductName.text = product.name

                if (product.rating > 0) {
                    tvRating.visible()
                    tvRating.text = product.rating.toString()
                } else tvRating.gone()

                val specificDescriptions = product.descriptions
                if (specificDescriptions != null) {
                    val productDescriptionAdapter = ProductDescriptionAdapter()
                    var descriptions: List<ProductDescription> = specificDescriptions
                    // Long lists show only the first descriptionLinesVisible rows, plus a see-full
                    // action whose listener keeps the full list. For example, 8 rows with 3
                    // visible become subList(0, 3).
                    if (product.descriptionLinesVisible < specificDescriptions.size) {
                        showDescriptionAction(true)

                        seeFullProductDetails.setOnClickListener(ViewFullDescriptionClickListener(
                                productDescriptionAdapter, specificDescriptions, this,
                                this@ProductDetailsFragment))

                        descriptions = specificDescriptions.subList(0, product.descriptionLinesVisible)
                    }

                    mainDescriptionBox.visible()

                    with(rvDescriptions) {
                        visible()
                        productDescriptionAdapter.descriptions = descriptions
                        adapter = productDescriptionAdapter
                    }
                } else {
                    // Falls back to one HTML description capped at descriptionLinesVisible lines.
                    // The expander is posted so it runs after layout, when the line count is
                    // known.
                    val genericDescription = product.description
                    if (genericDescription != null) {
                        mainDescriptionBox.visible()
                        tvProductDescription.visible()
                        tvProductDescription.maxLines = product.descriptionLinesVisible
                        tvProductDescription.text = StringUtils.fromHtml(genericDescription)

                        tvProductDescription.post(ProductDescriptionExpander(genericDescription, this,
                                this@ProductDetailsFragment))
                    }
                }

                if (maxGoldCoins > 0) {
                    incLayoutDealPriceBreakup.tvMaxGcLimit.visible()
                    incLayoutDealPriceBreakup.tvMaxGcLimit.text = StringUtils.getString(R.string.pdp_max_goldcoin_use_note,
                            maxGoldCoins, CommerceUtils.getAvailableGoldCoins())
                }

                // The timer row is shown only while the deal's end time is after
                // DatetimeUtils.getActualTime. Its text comes from TimerEvent.
                if (dealData.endTime > DatetimeUtils.getActualTime())
                    layoutFcfsRibbon.llTimer.visible()

                setSpinnerData()
                setOtherProducts()
            }

            // These run for both available and unavailable products.
            setUpDealTypeSpecificData()
            setupWhatsappShareLayout()
            getSimilarProducts()

            mBinding.executePendingBindings()
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Runs only for deals with a stub path. The hide runnable is created before the listener so
     * that setRealTimeData can post it. Chat thread data is ignored, and onDestroyView unregisters
     * the listener.
     */
    private fun setUpFireStoreListener() {
        dealData.stubFirestorePath?.let { path ->
            liveTextVisibilityRunnable = Runnable { mBinding.llLiveOrdered.visibility = View.GONE }

            dealDataListener = DealDataListener().apply {
                initFireStore(mActivity, path,
                        DealDataListener.FirestorePathType.STUB_FIRESTORE_PATH,
                        object : DealDataListener.Callback {
                            override fun onDataReceived(data: DealStub) {
                                setRealTimeData(data)
                            }

                            override fun onDataReceived(data: ChatThreadModel) {

                            }
                        })
            }
        }
    }

    private fun setUpImagesPager() {
        try {
            // Set up viewpager
            var thumbnailAdapter: ProductThumbnailAdapter? = null

            with(mBinding) {
                // The same touch rule is given both to the slider adapter and, below, to the pager
                // itself. Press or drag pauses auto-slide, a click opens the zoom view at that
                // page and resumes, and anything else resumes.
                vpImages.adapter = DealImageSliderAdapter(mActivity, product.imageUrls ?: emptyList(),
                        object : ViewPagerListener {
                            override fun onTouched(actionType: ViewPagerActionTypes, position: Int?) {
                                stopViewPager = when (actionType) {
                                    ViewPagerActionTypes.ACTION_DOWN, ViewPagerActionTypes.STATE_DRAG -> true

                                    ViewPagerActionTypes.ACTION_CLICK -> {
                                        position?.let { showZoomImageView(it) }

                                        false
                                    }

                                    else -> false
                                }
                            }
                        }, ImagesPagerHeightListener(this))
                vpImages.setViewPagerListener(object : ViewPagerListener {
                    override fun onTouched(actionType: ViewPagerActionTypes, position: Int?) {
                        stopViewPager = when (actionType) {
                            ViewPagerActionTypes.ACTION_DOWN, ViewPagerActionTypes.STATE_DRAG -> true

                            ViewPagerActionTypes.ACTION_CLICK -> {
                                position?.let { showZoomImageView(it) }
                                false
                            }

                            else -> false
                        }
                    }
                })

                product.imageUrls?.let { imageUrls ->
                    if (imageUrls.size > 1) {
                        ivImageLeft.visible()
                        ivImageRight.visible()
                        ivImageLeft.setOnClickListener(dealsClickListener)
                        ivImageRight.setOnClickListener(dealsClickListener)

                        // Auto-slide runs only with two or more images, stepping every 4 s with
                        // wrap-around. With 3 images, index 2 moves to index 0.
                        handler = Handler(Looper.getMainLooper())
                        handler?.postDelayed(object : Runnable {
                            override fun run() {
                                // Slide to the next image unless the user is touching the pager
                                if (!stopViewPager)
                                    vpImages.setCurrentIndex((vpImages.currentItem + 1) % imageUrls.size, true)
                                handler?.postDelayed(this, 4000L)
                            }
                        }, 4000L)
                    }
                }

                vpImages.setOnPageChangeListener(object : UserPageChangeListener {
                    override fun onPageSelected(position: Int, isUserSwipe: Boolean) {
                        // autoScroll is true when the page change came from the timer rather than
                        // a user swipe. The thumbnail highlight follows either way.
                        trackAction("ListScroll", position = position, autoScroll = !isUserSwipe)
                        thumbnailAdapter?.setSelected(position)
                    }
                })

                product.imageUrls?.let { imageUrls ->
                    with(thumbnailList) {
                        // The lambdas above capture thumbnailAdapter before it is assigned. This
                        // posted call runs after the assignment below, so the first highlight
                        // still happens.
                        post { thumbnailAdapter?.setSelected(vpImages.currentItem) }

                        thumbnailAdapter = ProductThumbnailAdapter(
                                mutableListOf<ProductThumbnail>().apply {
                                    for (imageUrl in imageUrls)
                                        add(ProductThumbnail(imageUrl, false))
                                }) { position -> vpImages.setCurrentIndex(position, true) }

                        adapter = thumbnailAdapter
                    }
                }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Creates the review adapter once per RecyclerView and reuses it for later products. The
     * loaded review takes the product's rating and buyer count and resets to the ALL type. The
     * review box and the header's check-all views appear only when there is feed content.
     */
    private fun setUpProductReviewAdapter() {
        with(mBinding) {
            val recyclerView = incLayoutReviewBox.rvProductReview

            var reviewAdapter = getReviewAdapter(recyclerView)
            if (reviewAdapter == null) {
                recyclerView.setHasFixedSize(true)
                reviewAdapter = UserProductReviewAdapter(UserProductReviewAdapter.UserReviewCardType.AdapterUserReviewCard,
                        screenName = mActivity.screenName)

                recyclerView.adapter = reviewAdapter
            }

            productReview?.apply {
                rating = product.rating
                buyerCount = product.buyerCount
                reviewType = ReviewType.ALL

                if (feedContents.isNullOrEmpty()) incLayoutReviewBox.reviewBox.gone()
                else {
                    incLayoutReviewBox.reviewBox.visible()
                    dividerRating.visible()
                    tvCheckAllReviews.visible()
                    ivRatingArrow.visible()
                }
            }

            incLayoutReviewBox.seeAllReviews.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reads productReview at click time, so the list screen gets the latest loaded
                    // review.
                    ReviewListActivity.startActivity(mActivity, product.id, productReview, getFromScreenValue())
                    ClevertapUtils.trackEvent(
                            "Click",
                            Pair("screen", mActivity.screenName),
                            Pair("keyAction", "ViewAll"),
                            Pair("segment", "See All Reviews"),
                            Pair("isImageAvailable",
                                    CommerceTracking.getReviewImagesAvailableForTracking(productReview?.reviewImages)))
                }
            })
        }
    }

    /**
     * Fills the share card with mrp, price, name, HTML description and the first image. Any
     * exception is logged.
     */
    private fun setupWhatsappShareLayout() {
        try {
            with(mBinding) {
                productShareWhatsapp.run {
                    tvMrp.text = StringUtils.getString(R.string.rupee_icon_with_amount, product.mrp)
                    tvTelvilixPrice.text = StringUtils.getString(R.string.rupee_icon_with_amount, product.telvilixPrice)
                    tvProductName.text = product.name
                    tvProductDescription.text = StringUtils.fromHtml(product.description)
                    LoadImageUtils.loadImage(mActivity, ivProductImage, product.imageUrls?.getOrNull(0))
                }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Shares only when the deal has a WhatsApp link. ShareUtils.mPackageName is static state that
     * stays set to the WhatsApp package after this call.
     */
    internal fun shareBitmap(bitmap: Bitmap) {
        dealData.shareLinks?.whatsapp?.let {
            ShareUtils.mPackageName = "com.whatsapp"
            ShareUtils.prepareShareIntent(mActivity, bitmap, StringUtils.getString(R.string.buy_this_product_at_x, it))
        }
    }

    /**
     * Shows a spinner while the first product image downloads through the Volley queue. With no
     * image, the dialog is dismissed at once. A successful download dismisses it and hands the
     * bitmap to shareBitmap, and ShareImageErrorListener receives errors.
     */
    private fun shareOnWhatsapp() {
        progressDialog = ProgressDialog(mActivity)
        progressDialog.setMessage(getString(R.string.image_prepare_progress_message))
        progressDialog.isIndeterminate = true
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.show()

        val url = product.imageUrls?.firstOrNull() ?: run {
            progressDialog.dismiss()
            return
        }
        val imageRequest = ImageRequest(url, Response.Listener<Bitmap> { response ->
            if (response != null) {
                progressDialog.dismiss()
                shareBitmap(response)
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                ShareImageErrorListener(this))

        VolleyRequest.getInstance().addToRequestQueue(imageRequest)
    }

    /**
     * Toggles the fade overlay and the see-full button together. It is internal so the description
     * listeners can hide both once the text is expanded.
     */
    internal fun showDescriptionAction(isShow: Boolean) {
        mBinding.run {
            overlayDescription.show(isShow)
            seeFullProductDetails.show(isShow)
        }
    }

    /**
     * Records the zoom click, then opens the dialog over all product images starting at position.
     */
    private fun showZoomImageView(position: Int) {
        trackAction("Click",
                "productZoom", "ProductZoom Screen")
        ZoomImageDialog.showDialog(mActivity, product.imageUrls as ArrayList<String>, position)
    }

    /**
     * Merges the key action, autoScroll and Index values with the deal tracking pairs. Arguments
     * that are not passed go through as null values.
     */
    private fun trackAction(action: String, segment: String? = null,
        toScreen: String? = null, keyAction: String? = null,
        position: Int? = null, autoScroll: Boolean? = null) {

        ClevertapUtils.trackEvent(action,
                Pair("keyAction", keyAction),
                Pair("autoScroll", autoScroll),
                Pair("Index", position),
                *getTrackingInfo(segment = segment, toScreen = toScreen))
    }

    private fun trackCategoriesShown(visible: Boolean) {
        trackScreen(visible, mActivity.screenName,
                "product_category")
    }

    private fun trackDescriptionsShown(visible: Boolean) {
        trackScreen(visible, mActivity.screenName,
                "ProductDescriptions",
                segment = "ProductDescriptions",
                imageAvailable = getDescriptionImagesAvailableForTracking())
    }

    internal fun trackHorizontalListScroll(position: Int, view: String) {
        ClevertapUtils.trackEvent("ListScroll",
                Pair("screen", mActivity.screenName),
                Pair("segment", view),
                Pair("Index", position))
    }

    /**
     * Sends the matching section event, then records the state. Tags with no branch are only
     * recorded.
     */
    private fun trackItemVisible(visible: Boolean, tag: String) {
        when (tag) {
            TagCategories -> trackCategoriesShown(visible)
            TagCollection -> trackRelatedProductsShown(visible)
            TagDescription -> trackDescriptionsShown(visible)
            TagReview -> trackReviewsShown(visible)
            RecentlyViewed -> trackRecentlyViewedShown(visible)
        }

        visibleMap[tag] = visible
    }

    private fun trackRecentlyViewedShown(visible: Boolean) {
        trackScreen(visible, mActivity.screenName,
                "recently_viewed")
    }

    private fun trackRelatedProductsShown(visible: Boolean) {
        trackScreen(visible, mActivity.screenName,
                "related_products")
    }

    internal fun trackReviewImagesSeeAllButton() {
        ClevertapUtils.trackEvent("Click",
                Pair("screen", mActivity.screenName),
                Pair("keyAction", "ViewAll"),
                Pair("segment", "Review Images"),
                Pair("isImageAvailable",
                        CommerceTracking.getReviewImagesAvailableForTracking(productReview?.reviewImages))
        )
    }

    private fun trackReviewsShown(visible: Boolean) {
        trackScreen(visible, mActivity.screenName,
                "ProductReviews",
                subScreen = "ProductReviews SubScreen",
                segment = "UserReview",
                imageAvailable = CommerceTracking.getReviewImagesAvailableForTracking(productReview?.reviewImages))
    }

    /**
     * Visible starts the timed screen event and also logs a view_item event with the catalog and
     * product ids. Hidden ends the timed event.
     */
    private fun trackRootScreen(visible: Boolean) {
        trackScreen(visible, mActivity.screenName)

        if (visible && hasProductData()) {
            val bundle = arrayOf<Pair<String, Any>>(Pair("catalogId", product.catalogId), Pair("productId", product.id))
            FirebaseAnalyticsUtils.logAdWordEvent("view_item", false, *bundle)
        }
    }

    /**
     * Does nothing until product is assigned. Showing starts a timed event and hiding sends it,
     * both keyed by toScreen and the product position, so every show needs a matching hide
     * (onStart and onStop, and replaceProduct).
     */
    private fun trackScreen(visible: Boolean, screen: String?,
        toScreen: String? = "ProductDetail", fromScreen: String? = mActivity.mFromScreen, subScreen: String? = null,
        segment: String? = null, imageAvailable: String? = null) {

        if (!hasProductData()) return

        val params = arrayOf<Pair<String, Any?>>(
                Pair("subscreen", subScreen),
                Pair("isImageAvailable", imageAvailable),
                *getTrackingInfo(screen, fromScreen, segment))

        if (visible) {
            ClevertapUtils.timeVisibleEvent(toScreen, mActivity.productPosition.toLong(), *params)
        } else {
            ClevertapUtils.trackVisibleEvent(toScreen, mActivity.productPosition.toLong(), *params)
        }
    }

    internal fun trackViewFullDescriptionClick() {
        ClevertapUtils.trackEvent("Click",
                Pair("screen", mActivity.screenName),
                Pair("keyAction", "see_more"))
    }

    /**
     * Only FCFS deals show a timer. The onlyHours value is not used.
     */
    private fun updateTimeText(timeLeftString: String, onlyHours: Boolean) {
        try {
            if (dealData.type == DealType.FCFS) {
                mBinding.layoutFcfsRibbon.tvTimer.setTimerText(timeLeftString)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Records the buy-now click, writes the chosen quantity, size, coins and discounts onto
     * product, and returns the copy() taken after those writes.
     */
    fun getFinalOrderDetails(): ProductData {
        trackAction("Click", keyAction = "Buy Now Click")

        product.apply {
            selectedQuantity = this@ProductDetailsFragment.quantity
            selectedSize = this@ProductDetailsFragment.size
            goldCoinApplied = mActivity.usedGoldCoins
            specialDiscount = this@ProductDetailsFragment.specialDiscount
            buyerDiscount = this@ProductDetailsFragment.buyerDiscount
        }

        return product.copy()
    }

    fun getOrderDetails(): OrderDetails? {
        return orderDetailsEntity
    }

    /**
     * Only size is checked. When it is missing, a toast appears and the page scrolls to the
     * attribute block before false is returned.
     */
    fun isAllAttributesSelected(): Boolean {
        var isAllAttributesAvailable = true

        if (sizeAvailable && size == null)
            isAllAttributesAvailable = false

        if (!isAllAttributesAvailable) {
            ToastUtils.showCustom(mActivity, R.string.please_select_size)

            // Move user to attributes section
            with(mBinding.llAttributes) {
                getScrollView().scrollTo(0, top)
            }
        }

        return isAllAttributesAvailable
    }

    /**
     * EventBus registration here is paired with unregistering in onDestroyView, so the
     * subscribers, which touch mBinding, run only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //get Data Binding Instance of Product Details
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, container,
                false)
        shareDealBinding = mBinding.shareDealLayout
        screenHeight = PhoneUtils.getScreenHeight()

        EventBus.getDefault().register(this)

        return mBinding.root
    }

    /**
     * Stops live updates, the slide timer and EventBus delivery for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dealDataListener?.unregisterRealTimeUpdates()
        resetImageSlideHandler()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimerEvent) {
        try {
            updateTimeText(event.timeLeftString, event.isHours)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Screen tracking starts before the data check. Reviews and recently viewed items are
     * requested on every start, and their guards make each a single load unless it failed or was
     * reset.
     */
    override fun onStart() {
        super.onStart()

        trackRootScreen(true)

        try {
            if (!hasProductData()) return

            getProductReviews(product.id)
            getRecentlyViewedProducts()
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    /**
     * The screen visit is closed before the superclass stops.
     */
    override fun onStop() {
        trackRootScreen(false)

        super.onStop()
    }

    /**
     * Reports the zoom screen as its own visit, with this product screen as the from screen.
     */
    override fun onTrackScreen(isStart: Boolean) {
        trackScreen(isStart, "ProductZoom Screen",
                "ProductZoom",
                mActivity.screenName)
    }

    /**
     * The order matters: handleBundle sets the activity and deal, setUpElements sets product
     * before the pager reads its images, and tracking starts last, once the tracked views are
     * bound. The drop-off check first sees productLeft as inventoryTotal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBundle()
        setUpElements()
        setUpImagesPager()

        if (dealData.isDeal) setUpFireStoreListener()

        createDropOffNotification()

        initViewVisibilityTracking()
    }

    /**
     * Binds the similar collection through a ProductGroupViewHolder over the included layout and
     * passes its deep link to the other-products list. It then shows circular category chips, with
     * view-all handled by dealsClickListener. The order source falls back to "Product Detail".
     */
    fun setSimilarProducts(response: SimilarProductsResponse) {
        with(mBinding) {
            response.collectionView?.run {
                viewType = ProductViewTypes.PDP_PRODUCT
                mBinding.incLayoutProductGroup.root.visible()
                mBinding.incLayoutProductGroup.product = this

                ProductGroupViewHolder.stopViewPager

                ProductGroupViewHolder(mBinding.incLayoutProductGroup,
                        onClick = onProductAdapterClick,
                        dealSourceType = "Product Detail",
                        dealSourceSubType = "Other",
                        screenName = mActivity.screenName).bindData(this)

                refreshOtherSimilarProductsUI(deeplink)
            }

            //categories
            response.categoryViews?.run {
                searchCategories.visible()

                rvCategories.adapter = MallSearchCategoryAdapter(this,
                        SearchViewType.CIRCLE_VIEW, mActivity.orderSourceForTracking ?: "Product Detail", mActivity.screenName)

                tvViewAllCategories.setOnClickListener(dealsClickListener)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderAddressDialogEvent) {
        // Acts only when the placed order belongs to this deal. The order is also stored in the
        // deal's map under the current product id, so a later setUpElements finds it. The price
        // event is reposted without recomputing totals so that the product status updates.
        if (event.lastPlacedOrder.dealId == dealData.dealOrCatalogId) {
            orderDetailsEntity = event.lastPlacedOrder
            dealData.orderDetailsViewMap?.let { map ->
                orderDetailsEntity?.let { map[product.id.toString()] = it }
            }

            calculateFinalPrice(true)
        }
    }
}
