/*
 * Shows one product or deal and lets the user order it. Deal data comes from a CurrentDeal passed
 * in the launch extras, or from a request: GetDeal when the deal type is FCFS, GetProductDetail
 * otherwise. That data is stored in `deal` and then either hosted in a ProductDetailsFragment
 * through setUpCurrentDeal or shown as a countdown to the next deal. The fragment supplies the
 * selected variant when an order is placed, and PriceUpdateEvent posts decide which bottom bar is
 * visible. `deal`, `productData`, `trackingEntity` and `productDetailsFragment` are lateinit, so
 * the ordering and tracking paths expect a current deal to have been set up first.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.data.enums.OrderSource
import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.data.enums.ProductStatus
import com.telvilix.shop.data.event.OrderEvent
import com.telvilix.shop.data.event.PriceUpdateEvent
import com.telvilix.shop.data.event.TimerEvent
import com.telvilix.shop.databinding.ProductDetailActivityBinding
import com.telvilix.shop.helper.TooltipHelper
import com.telvilix.shop.legacy.model.commerce.AdditionalOrderData
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.Deals
import com.telvilix.shop.legacy.model.commerce.NextDeal
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.PreviousDeal
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.ProductMinView
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.GenericUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.widget.tooltip.Tooltip
import com.telvilix.shop.ui.adapter.commerce.PreviousDealsAdapter
import com.telvilix.shop.ui.adapter.commerce.UserProductReviewAdapter
import com.telvilix.shop.ui.fragment.ProductDetailsFragment
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.SearchUtils
import com.telvilix.shop.util.TimerUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.sizeOrZero
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetDeal
import com.telvilix.shop.web.api.GetProductDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * setUpListeners assigns this activity to the binding's clickListener and to the retry button, so
 * every bound click is routed through onClick.
 */
class ProductDetailActivity : BaseMainActivity(), View.OnClickListener {

    /**
     * Read from ARG_PRODUCT_SEGMENT and used only when the TrackingEntity is built.
     */
    var mSegment: String? = null
    /**
     * Stays 0 unless the launch extras supply a value; it is sent to GetProductDetail and copied
     * into productMin.
     */
    var catalogId: Long = 0
    var notificationType: String? = null
    var contentType: String? = null
    var contentId: String? = null
    /**
     * Assigned in handleIntent from a chain of fallbacks, ending with an empty string.
     */
    lateinit var referrerId: String
    /**
     * Falls back to OrderSource.OTHER.name when the extra is absent, and travels into
     * AdditionalOrderData when an order is placed.
     */
    lateinit var orderSource: String
    /**
     * When null, GetProductDetail receives dealType.name in its place.
     */
    private var serverReferralType: String? = null

    var orderSourceForTracking: String? = null
    var orderScreen: String? = null

    val screenName: String = "ProductDetail Screen"
    /**
     * Chooses the request in sendRequest (FCFS goes to GetDeal, every other type goes to
     * GetProductDetail) and is stamped onto each current deal that gets shown.
     */
    var dealType: DealType = DealType.FCFS
    var productSourceType: ProductSourceType = ProductSourceType.DEFAULT
    var scrollPosition: ScrollToProductDetails? = null

    /**
     * Created in onCreate before handleIntent, because handleIntent may already start a timer
     * through setUpCurrentDeal; it is stopped in onDestroy.
     */
    private var timerUtils: TimerUtils? = null

    private lateinit var mBinding: ProductDetailActivityBinding

    private lateinit var searchUtils: SearchUtils

    var mFromScreen: String? = null

    var dealId: String? = null
    var trackingCategory: String? = null
    var trackingSource: String? = null

    /**
     * Assigned only in setUpCurrentDeal, and replaced each time that method runs.
     */
    private lateinit var productDetailsFragment: ProductDetailsFragment

    /**
     * Set either in handleIntent from the launch extras or in a request's success callback;
     * onEvent checks isInitialized because price events can arrive before either has happened.
     */
    private lateinit var deal: Deals
    /**
     * Together with fromNotification, makes setDealData show the current deal even after it has
     * expired or has no products.
     */
    private var forceShowDeal = false

    /**
     * Index into currentDeal.products; updateProduct uses getOrNull, so an out-of-range index
     * keeps the previous productData.
     */
    var productPosition = 0
    var usedGoldCoins = 0


    lateinit var trackingEntity: TrackingEntity
    lateinit var productData: ProductData

    var isUserReviewAvailable = false
    var isSellerReviewAvailable = false

    /**
     * sendRequest does nothing while this is false.
     */
    private var callAPI = true

    /**
     * Combines the fragment's selected variant with this activity's catalogId and the current
     * deal's category, so productDetailsFragment must already be initialized.
     */
    private val productMin: ProductMinView
        get() {
            val selectedVariantDetail =
                productDetailsFragment.getFinalOrderDetails()
            return ProductMinView().apply {
                catalogId = this@ProductDetailActivity.catalogId
                id = selectedVariantDetail.id
                name = selectedVariantDetail.name
                description = selectedVariantDetail.description
                rating = selectedVariantDetail.rating
                imageUrls = selectedVariantDetail.imageUrls
                mrp = selectedVariantDetail.mrp
                telvilixPrice = selectedVariantDetail.telvilixPrice
                available = selectedVariantDetail.available
                discount = selectedVariantDetail.discount
                category = deal.currentDeal?.category
            }
        }

    val scrollView: NestedScrollView
        get() = mBinding.nsvRoot

    /**
     * maxGoldCoinApplied is true only on an exact match: with maxGoldCoins 50, using 50 gives true
     * and using 30 gives false. trackingEntity and productData must already exist.
     */
    fun updateUsedCoins(coinsUsed: Int) {
        usedGoldCoins = coinsUsed
        trackingEntity.maxGoldCoinApplied = usedGoldCoins == productData.maxGoldCoins
    }

    /**
     * Refreshes the product, the review flag and the tracking entity for a new position. Example:
     * for position 3 in a 2-product deal, productData keeps its old value, but productPosition,
     * the review check and the tracking entity all use 3. Nothing happens when there is no current
     * deal.
     */
    fun updateProduct(position: Int) {
        productPosition = position

        val currentDeal = deal.currentDeal
        if (currentDeal != null) {


            currentDeal.products?.getOrNull(productPosition)?.let {
                productData = it
            }


            isUserReviewAvailable = currentDeal.isReviewsAvailable(productPosition)

            updateTrackingEntity(currentDeal)
        }
    }

    /**
     * onStart calls this with true, which starts timing the event, and onStop calls it with false,
     * which records it, so each visible stretch of the screen is one timed span.
     */
    private fun trackScreen(start: Boolean) {
        val commerceEntity = CommerceTracking.getProductRootTrackingInfo(this)
        if (start) {
            ClevertapUtils.timeVisibleEvent("ProductRoot", 0L, *commerceEntity)
        } else {
            ClevertapUtils.trackVisibleEvent("ProductRoot", 0L, *commerceEntity)
        }
    }

    /**
     * Delivered on the main thread while the activity is registered, that is between onStart and
     * onStop. Events that arrive before `deal` is set are dropped, and exceptions are logged, not
     * thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(priceUpdateEvent: PriceUpdateEvent) {
        try {
            if (::deal.isInitialized)
                updateOrderPrice(
                    priceUpdateEvent.price,
                    priceUpdateEvent.saved,
                    priceUpdateEvent.productStatus,
                    priceUpdateEvent.shippingCharges,
                    priceUpdateEvent.easyReturn
                )
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

    }

    /**
     * All four bars are hidden first, so at most one of them is visible afterwards; any status
     * without a branch here leaves all four hidden.
     */
    private fun updateOrderPrice(
        price: Long,
        saved: Long,
        productStatus: ProductStatus,
        shippingCharges: Long,
        easyReturn: Boolean
    ) {
        mBinding.llDealJoined.gone()
        mBinding.placeOrder.gone()
        mBinding.llOutOfStock.gone()
        mBinding.incompleteOrder.gone()
        when (productStatus) {
            ProductStatus.ORDER_ALLOWED -> {
                mBinding.placeOrder.visible()
                mBinding.tvPlaceOrderAmount.text = StringUtils.getString(
                    R.string.buy_now_at_x,
                    CommerceUtils.getRupeeText(price)
                )
                // The last argument is always false from this screen; the label depends on the
                // deal's payment mode, easy-return flag and shipping charges.
                mBinding.tvPlaceOrderLabel.text =
                    CommerceUtils.getBuyNowButtonLabelText(
                        deal.currentDeal?.paymentMode,
                        easyReturn,
                        shippingCharges,
                        false
                    )
            }
            ProductStatus.ALREADY_ORDERED -> mBinding.llDealJoined.visible()
            ProductStatus.INCOMPLETE_PAYMENT -> {
                mBinding.incompleteOrder.visible()
                mBinding.tvIncompleteOrderTitle.text = StringUtils.getString(R.string.payment_pending)
                mBinding.tvIncompleteOrderCta.text = StringUtils.getString(R.string.complete_payment)
                // The description shows the saved amount, not the price.
                mBinding.tvIncompleteOrderDesc.text =
                    StringUtils.getString(R.string.step_1_away, CommerceUtils.getRupeeText(saved))
            }
            ProductStatus.INCOMPLETE_ADDRESS -> {
                mBinding.incompleteOrder.visible()
                mBinding.tvIncompleteOrderTitle.text = StringUtils.getString(R.string.address_needed)
                mBinding.tvIncompleteOrderCta.text = StringUtils.getString(R.string.add_address)
                mBinding.tvIncompleteOrderDesc.text =
                    StringUtils.getString(R.string.step_1_away, CommerceUtils.getRupeeText(saved))
            }
            ProductStatus.UNAVAILABLE -> mBinding.llOutOfStock.visible()
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for PAYMENT_REQUEST_CODE is handled; OrderEvent(true) is posted
        // only when CommerceUtils reports that the result was handled.
        if (resultCode == Activity.RESULT_OK && requestCode == PAYMENT_REQUEST_CODE) {
            val response = CommerceUtils.handleActivityResult(this, data)
            if (response) {
                EventBus.getDefault().post(OrderEvent(true))
            }
        }
    }

    /**
     * When searchUtils.clear() returns false, the back press is consumed and the activity stays
     * open; only a true result lets the normal back handling run.
     */
    override fun onBackPressed() {
        val clear = searchUtils.clear()
        if (!clear) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> onBackPressed()
            R.id.recentlyViewed -> {
                val commerceEntity = CommerceTracking.getProductRootTrackingInfo(this, "RecentlyViewedProduct")
                ClevertapUtils.trackEvent("Click", *commerceEntity)
                GenericActivity.startActivity(this, GenericActivity.ViewType.RecentProducts, screenName)
            }
            R.id.tv_try_again -> sendRequest()
            // A logged-in user goes straight to proceedWithOrdering; takeNextAction also leads
            // there.
            R.id.placeOrder -> {
                if (AppPrefs.isLoginDone) {
                    proceedWithOrdering()
                } else {
                    initiateLogin()
                }
            }

            R.id.incompleteOrder -> handleIncompleteOrder()

            R.id.sellOnTelvilix -> trackButtonClicks("Pdp_Sell_On_Shop_Click")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before handleIntent, because a CurrentDeal extra makes
        // handleIntent call setUpCurrentDeal, which writes to mBinding right away.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        timerUtils = TimerUtils()
        handleIntent()
        setUpListeners()
        showRecentlyViewedProductsNudge()
        // A request is sent even when handleIntent has already shown a deal from the extras, so
        // the screen is refreshed from the server.
        sendRequest()
        setupSearch()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps onFinish and onTick from running against the destroyed
        // activity.
        timerUtils?.stopTimer()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen(true)
        // Registration is paired with the unregister in onStop, so events are received only while
        // the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        trackScreen(false)
        EventBus.getDefault().unregister(this)
    }

    private fun handleIncompleteOrder() {
        // Does nothing when the fragment has no order details, or when the incomplete order type
        // is neither ADDRESS nor PAYMENT.
        productDetailsFragment.getOrderDetails()?.apply {
            val addressLayout = when (incompleteOrder?.type) {
                IncompleteOrderType.ADDRESS -> AddressLayoutType.ADDRESS_LIST
                IncompleteOrderType.PAYMENT -> AddressLayoutType.PAYMENT_LIST
                else -> return
            }
            CommerceUtils.showIncompleteOrder(this@ProductDetailActivity, OrderPlaced(this), addressLayout, screenName)
        }
    }

    private fun handleIntent() {
        // All parsing sits inside one try: if anything throws, such as the unchecked
        // ProductSourceType cast, the rest of the fields keep their defaults and the exception is
        // only logged.
        try {
            val intent = intent ?: return
            mSegment = intent.getStringExtra(ARG_PRODUCT_SEGMENT)
            mFromScreen = intent.getStringExtra("fromScreen")
            catalogId = intent.getLongExtra(ARG_CATALOG_ID, catalogId)
            contentId = intent.getStringExtra(ARG_CONTENT_ID)
            contentType = intent.getStringExtra(ARG_CONTENT_TYPE)
            forceShowDeal = intent.getBooleanExtra(ARG_FORCE_SHOW_DEAL, false)
            fromNotification = intent.getBooleanExtra(ARG_FROM_NOTIFICATION, fromNotification)
            notificationType = intent.getStringExtra(ARG_NOTIFICATION_TYPE)
            orderSource = intent.getStringExtra(ARG_ORDER_SOURCE) ?: OrderSource.OTHER.name
            intent.getSerializableExtra(ARG_PRODUCT_SOURCE_TYPE)?.let {
                productSourceType = it as ProductSourceType
            }
            // Order of preference: the ARG_REFERRER_ID extra, then "detailId", each kept only if
            // validateNullString accepts it; then the default referrer; then an empty string.
            referrerId = (intent.getStringExtra(ARG_REFERRER_ID) ?: intent.getStringExtra("detailId"))?.takeIf {
                AppUtility.validateNullString(it)
            } ?: CommerceUtils.getDefaultReferrer() ?: ""

            orderSourceForTracking = intent.getStringExtra(ARG_DEAL_SOURCE_TYPE)
            orderScreen = intent.getStringExtra(ARG_DEAL_SOURCE_SUBTYPE)
            trackingCategory = intent.getStringExtra(ARG_TRACKING_CATEGORY)
            serverReferralType = intent.getStringExtra(ARG_REFERRAL_TYPE)
            scrollPosition = intent.getSerializableExtra(ARG_SCROLL_TO) as? ScrollToProductDetails

            val currentDeal = intent.getParcelableExtra<CurrentDeal>(ARG_CURRENT_DEAL)
            // With no CurrentDeal extra, the type defaults to FCFS and the id comes from
            // ARG_DEAL_ID. Otherwise the passed deal is wrapped with no previous or next deals and
            // shown at once.
            if (currentDeal == null) {
                dealType = (intent.getSerializableExtra(ARG_DEAL_TYPE) as? DealType)
                    ?: DealType.FCFS
                dealId = intent.getStringExtra(ARG_DEAL_ID)
            } else {
                dealType = currentDeal.type
                dealId = currentDeal.dealOrCatalogId
                deal = Deals(currentDeal, null, null)
                setUpCurrentDeal(deal.currentDeal)
            }
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    private fun isCurrentDealActive(): Boolean {
        // False when there is no current deal. It is true only when the end time is still in the
        // future and the product list is non-empty; `deal` must already be assigned.
        return deal.currentDeal?.run {
            endTime > DatetimeUtils.getActualTime() && !GenericUtils.isEmpty(products)
        } ?: false
    }

    private fun proceedWithOrdering() {
        try {
            // Returns silently until every attribute is selected; the fragment is expected to show
            // any prompt.
            if (!productDetailsFragment.isAllAttributesSelected()) {
                return
            }
            val orderDetails = productDetailsFragment.getFinalOrderDetails()
            deal.currentDeal?.run {
                // The copy sent on has an empty product list and carries this screen's dealType
                // and productSourceType; the buyer discount fields are set on it from the original
                // deal.
                val currentDeal = copy().also {
                    it.type = dealType
                    it.products = arrayListOf()
                    it.buyerDiscountAvailable = buyerDiscountAvailable
                    it.buyerDiscountText = buyerDiscountText
                    it.productSourceType = this@ProductDetailActivity.productSourceType
                }
                val data = AdditionalOrderData(
                    orderSource,
                    referrerId,
                    contentId
                )
                CommerceUtils.checkOrderPhone(this@ProductDetailActivity, currentDeal, orderDetails, trackingEntity, data, serverReferralType)
            }

        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    private fun setDealData(data: Deals) {
        // Previous deals are shown whenever the list is non-empty, regardless of which deal branch
        // follows.
        if (!GenericUtils.isEmpty(data.previousDeals)) {
            setUpPreviousDeals(data.previousDeals!!)
        }
        // An expired or empty current deal is still shown if the screen came from a notification
        // or forceShowDeal was set; otherwise the next-deal countdown is shown.
        if (isCurrentDealActive() || fromNotification || forceShowDeal) {
            setUpCurrentDeal(data.currentDeal)
        } else {
            setUpNextDeal(data.nextDeals)
        }
    }

    private fun setUpCurrentDeal(data: CurrentDeal?) {
        // A null deal leaves the screen unchanged. The passed object itself is changed: its type
        // and productSourceType are overwritten before it is handed to the fragment.
        data?.run {
            type = dealType
            productSourceType = this@ProductDetailActivity.productSourceType
            mBinding.flDealContainer.visibility = View.VISIBLE
            mBinding.layoutNextDeal.root.visibility = View.GONE

            // A top review marks seller reviews as available and is bound directly into the
            // included layout.
            topReview?.run {
                this@ProductDetailActivity.isSellerReviewAvailable = true
                val holder = UserProductReviewAdapter.UserProductReviewViewHolder(
                    mBinding.layoutTopReview,
                    UserProductReviewAdapter.UserReviewCardType.TopUserReviewCard,
                    this@ProductDetailActivity.screenName
                )
                holder.onBind(this)
                mBinding.cslTopReview.visible()
            }
            this@ProductDetailActivity.isUserReviewAvailable = isReviewsAvailable(0)
            // Runs after both review flags are set, because updateProduct rebuilds trackingEntity
            // from them.
            updateProduct(productPosition)
            // Each call replaces the container's fragment with a new one, which gets the deal as
            // the "dealData" parcelable.
            val fragment = ProductDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("dealData", data)
            fragment.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_deal_container, fragment)
                .commit()
            productDetailsFragment = fragment
            // isCurrentDealActive reads `deal`, not `data`, so both callers assign `deal` before
            // calling this method.
            if (isDeal && isCurrentDealActive()) {
                setUpTimer(endTime, false, true)
            }
        }
    }

    private fun setUpListeners() {
        mBinding.clickListener = this
        mBinding.layoutNoInternet.tvTryAgain.setOnClickListener(this)
        mBinding.executePendingBindings()
    }

    private fun setUpNextDeal(nextDeal: List<NextDeal>?) {
        // A null or empty list leaves the screen unchanged. Otherwise the deal views are hidden
        // and the timer counts down to the first next deal's end time.
        if (!nextDeal.isNullOrEmpty()) {
            mBinding.ablPreviousDeals.visibility = View.GONE
            mBinding.flDealContainer.visibility = View.GONE
            mBinding.placeOrder.visibility = View.GONE
            mBinding.llDealJoined.visibility = View.GONE
            mBinding.layoutNextDeal.root.visibility = View.VISIBLE
            setUpTimer(nextDeal.first().endTime, true, false)
        }
    }

    private fun setUpPreviousDeals(previousDeals: List<PreviousDeal>) {
        // Shown as a horizontal list in the previous-deals bar.
        mBinding.ablPreviousDeals.visibility = View.VISIBLE
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvPreviousDeals.layoutManager = layoutManager
        mBinding.rvPreviousDeals.adapter =
            PreviousDealsAdapter(this, previousDeals)
    }

    /**
     * For a next deal, each tick updates the countdown text and the finish re-sends the request.
     * For a current deal, each tick is posted as a TimerEvent for subscribers, and the finish
     * switches to deal.nextDeals, which changes nothing when that list is empty.
     */
    private fun setUpTimer(
        endTime: Long,
        isNextDeal: Boolean,
        showTripleValues: Boolean
    ) {
        timerUtils?.startTimer(endTime, object : TimerUtils.TimerCallback {
            override fun onFinish() {
                if (isNextDeal) {
                    sendRequest()
                } else {
                    setUpNextDeal(deal.nextDeals)
                }
            }

            override fun onTick(leftTimeString: String, isHours: Boolean) {
                if(isNextDeal) {
                    updateNextDealTimeText(leftTimeString, isHours)
                } else {
                    EventBus.getDefault().post(TimerEvent(leftTimeString, isHours))
                }
            }
        }, isTriple = showTripleValues)
    }

    private fun setupSearch() {
        val editText = mBinding.toolbar.etSearch
        val searchResults = mBinding.searchResults
        val recentlyViewed = mBinding.toolbar.recentlyViewed
        val searchBackground = mBinding.searchBackground
        // searchUtils is created last in onCreate; onBackPressed depends on it.
        searchUtils = SearchUtils(
            this,
            editText,
            searchResults,
            screenName,
            "Product Detail",
            "Search Keyword",
            recentlyViewed,
            searchBackground
        )
    }

    private fun showRecentlyViewedProductsNudge() {
        // After 3000 ms, shows a "+1" tooltip on the recently-viewed button for 5000 ms, unless
        // the activity is already finishing.
        Handler().postDelayed({
            if (!isFinishing) {
                TooltipHelper.showTooltip(
                    this,
                    mBinding.toolbar.recentlyViewed,
                    "+1", Tooltip.Gravity.BOTTOM,
                    5000L
                )
            }
        }, 3000)
    }

    private fun trackButtonClicks(action: String) {
        val commerceEntity =
            CommerceTracking.getProductRootTrackingInfo(this)
        // The keyAction pair is placed before the screen's standard tracking fields.
        ClevertapUtils.trackEvent(
            "Click",
            Pair("keyAction", action),
            *commerceEntity
        )
    }

    private fun updateNextDealTimeText(timeLeftString: String, isHours: Boolean) {
        try {
            // Failures while setting the timer text are logged, not thrown.
            mBinding.layoutNextDeal.tvTimer.setTimerText(timeLeftString)
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }

    }

    private fun updateTrackingEntity(data: CurrentDeal) {
        // Builds a new entity each time instead of updating the old one; quantity is fixed at 1,
        // and the listing type comes from the product count, which is 0 when the list is null.
        val isMaxGoldApplied = usedGoldCoins == productData.maxGoldCoins
        val listingType = CommerceTracking.getListingType(data.products.sizeOrZero())
        val paymentMode = data.paymentMode?.name

        trackingEntity =
            TrackingEntity(
                mFromScreen,
                mSegment,
                notificationType,
                orderSource,
                orderSourceForTracking,
                orderScreen,
                dealType,
                data.dealOrCatalogId,
                data.category,
                productPosition,
                listingType,
                paymentMode,
                productData.id,
                productData.name,
                isMaxGoldApplied,
                isSellerReviewAvailable,
                isUserReviewAvailable,
                1,
                contentId,
                contentType,
                trackingCategory = trackingCategory
            )



    }

    /**
     * Continues the ordering flow by re-running proceedWithOrdering, including its attribute
     * check.
     */
    override fun takeNextAction() {
        proceedWithOrdering()
    }

    private fun handleApiFailure() {
        // The isFinishing check keeps a late callback from touching views after the activity
        // starts closing.
        if (!isFinishing) {
            UiUtils.hideLoading()
            mBinding.layoutNoInternet.root.visibility = View.VISIBLE
        }
    }

    private fun handleApiSuccess() {
        if (!isFinishing) {
            UiUtils.hideLoading()
            mBinding.layoutNoInternet.root.visibility = View.GONE
        }
    }

    fun sendRequest() {
        if (callAPI) {
            UiUtils.showLoading(this, getString(R.string.please_wait))
            if (dealType == DealType.FCFS) {
                // The FCFS path requests by dealId; its result is stored and routed through
                // setDealData only while the activity is not finishing.
                GetDeal(dealId, object : GetDeal.DealResponseListener {
                    override fun onFailure() {
                        handleApiFailure()
                    }

                    override fun onSuccess(data: Deals) {
                        handleApiSuccess()
                        if (!isFinishing) {
                            deal = data
                            setDealData(data)
                        }

                    }
                }).sendRequest()
            } else {
                GetProductDetail(object : GetProductDetail.ProductResponseListener {
                    override fun onFailure() {
                        handleApiFailure()
                    }

                    // Wraps the single deal in Deals and shows it directly, without going through
                    // setDealData.
                    override fun onSuccess(currentDeal: CurrentDeal) {
                        handleApiSuccess()
                        deal = Deals(currentDeal)
                        setUpCurrentDeal(currentDeal)
                    }
                }).sendRequest(
                    referrerId,
                    serverReferralType ?: dealType.name,
                    catalogId,
                    productSourceType,
                    contentId,
                    orderSourceForTracking,
                    orderScreen
                )
            }

        }
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the payment screen's result.
         */
        const val PAYMENT_REQUEST_CODE = 9753
        const val EXTRA_PRODUCT_DETAIL = "product_detail"
        const val EXTRA_DEAL_DETAIL = "deal_detail"
        const val EXTRA_TRACKING_INFO = "tracking_info"
        const val ARG_SAVE_AMOUNT = "arg.saveAmount"
        const val ARG_URGENT_STRING = "arg.urgentString"
        const val ARG_CATALOG_ID = "arg.catalog.id"
        const val ARG_DEAL_TYPE = "arg.deal.type"
        const val ARG_DEAL_ID = "arg.deal.id"
        const val ARG_CURRENT_DEAL = "arg.current.deal"
        const val ARG_END_TIME = "arg.endTime"
        const val ARG_REFERRER_ID = "arg.referrer.id"
        const val ARG_ORDER_SOURCE = "arg.order.source"
        const val ARG_DEAL_SOURCE_TYPE = "deal_source_type"
        const val ARG_DEAL_SOURCE_SUBTYPE = "deal_source_subtype"
        const val ARG_FROM_NOTIFICATION = "arg.from.notification"
        const val ARG_NOTIFICATION_TYPE = "arg.notification.type"
        const val ARG_CONTENT_ID = "arg.content.id"
        const val ARG_CONTENT_TYPE = "arg.content.type"
        const val ARG_PRODUCT_SOURCE_TYPE = "arg.product.source.type"
        const val ARG_REFERRAL_TYPE = "arg.referral.type"
        const val ARG_TRACKING_CATEGORY = "arg.tracking.category"
        const val ARG_FORCE_SHOW_DEAL = "arg.force.show.deal"
        const val ARG_SCROLL_TO = "arg.scroll.to"
        const val ARG_PRODUCT_SEGMENT = "arg.product.segment"

        const val QUANTITY_DEFAULT = 1
        const val EXTRA_ORDER_PRODUCT_LAYOUT = "order_product_layout"
        const val EXTRA_ORDER_ADDRESS_LAYOUT = "order_address_layout"
        const val EXTRA_ORDER_DETAILS = "order_details"

        const val ADDRESS_SELECT = 1
        const val ADDRESS_EDIT = 2
        const val PAYMENT_SELECT = 3

        /**
         * Sets the extras shared by every launch; the literal "fromScreen" key matches the one
         * handleIntent reads.
         */
        private fun getIntent(
            context: Context,
            fromScreen: String?,
            type: DealType?,
            catalogId: Long,
            referrerId: String?,
            orderSource: String?,
            orderSourceForTracking: String?,
            orderScreen: String?
        ): Intent {
            return Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("fromScreen", fromScreen)
                putExtra(ARG_REFERRER_ID, referrerId)
                putExtra(ARG_DEAL_TYPE, type)
                putExtra(ARG_CATALOG_ID, catalogId)
                putExtra(ARG_ORDER_SOURCE, orderSource)
                putExtra(ARG_DEAL_SOURCE_TYPE, orderSourceForTracking)
                putExtra(ARG_DEAL_SOURCE_SUBTYPE, orderScreen)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun startProductDetailActivity(
            context: Context,
            segment: String? = null,
            fromScreen: String? = null,
            dealType: DealType? = null,
            dealId: String? = null,
            currentDeal: CurrentDeal? = null,
            productSourceType: ProductSourceType = ProductSourceType.DEFAULT,
            referrerId: String? = null,
            catalogId: Long = 0,
            fromNotification: Boolean = false,
            orderSource: String? = null,
            notificationType: String? = null,
            contentId: String? = null,
            contentType: String? = null,
            dealSourceType: String? = null,
            dealSourceSubType: String? = null,
            referralType: String? = null,
            trackingCategory: String? = null,
            forceShowDeal: Boolean = false,
            scrollPosition: ScrollToProductDetails? = null
        ) {
            val intent = getIntent(
                context,
                fromScreen,
                dealType,
                catalogId,
                referrerId,
                orderSource,
                dealSourceType,
                dealSourceSubType
            ).apply {
                putExtra(ARG_DEAL_ID, dealId)
                putExtra(ARG_PRODUCT_SEGMENT, segment)
                putExtra(ARG_PRODUCT_SOURCE_TYPE, productSourceType)
                putExtra(ARG_FROM_NOTIFICATION, fromNotification)
                putExtra(ARG_NOTIFICATION_TYPE, notificationType)
                putExtra(ARG_CONTENT_ID, contentId)
                putExtra(ARG_CONTENT_TYPE, contentType)

                putExtra(ARG_REFERRAL_TYPE, referralType)
                putExtra(ARG_TRACKING_CATEGORY, trackingCategory)
                putExtra(ARG_FORCE_SHOW_DEAL, forceShowDeal)
                putExtra(ARG_SCROLL_TO, scrollPosition)
                // The CurrentDeal extra is added only when one is given; handleIntent uses it to
                // show the deal before the network responds.
                currentDeal?.run { putExtra(ARG_CURRENT_DEAL, currentDeal) }

            }
            context.startActivity(intent)
        }

    }
}
