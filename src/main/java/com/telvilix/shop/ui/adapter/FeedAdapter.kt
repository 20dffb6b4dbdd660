/*
 * Binds a mixed feed list to a RecyclerView: each FeedObject's type string is mapped to a
 * FeedType, whose ordinal serves as the view type, and onCreateViewHolder turns that ordinal back
 * into the matching holder. Several maps keyed by adapter position are shared between binds.
 * trackerMap lets holders tell a first bind from a rebind, and visibleMap and bannerMap drive
 * CleverTap visibility events that VisibilityTracker reports for auto-sliding banners and product
 * groups. Auto-sliding banners advance on a Timer only while completely visible and stop when
 * recycled. Items are removed from mFeedObjects in place by a deal holder callback or a link
 * post's close button.
 */
package com.telvilix.shop.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.databinding.AutoSlideViewPagerBinding
import com.telvilix.shop.databinding.CommerceShortcutsBinding
import com.telvilix.shop.databinding.FeedBannerBinding
import com.telvilix.shop.databinding.FeedEmptyBinding
import com.telvilix.shop.databinding.FeedLoadMoreBinding
import com.telvilix.shop.databinding.FeedRecentlyViewedBinding
import com.telvilix.shop.databinding.FeedShopEntryBinding
import com.telvilix.shop.databinding.FeedShoppingEntryCardBinding
import com.telvilix.shop.databinding.FeedTitleStripBinding
import com.telvilix.shop.databinding.ItemLighteningDealBinding
import com.telvilix.shop.databinding.ItemProductGroupBinding
import com.telvilix.shop.databinding.LinkPostBinding
import com.telvilix.shop.databinding.OrderListBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.model.AutoSliderConfig
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.GenericUtils
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.holder.CommerceShortcutsViewHolder
import com.telvilix.shop.ui.holder.EmptyFeedHolder
import com.telvilix.shop.ui.holder.FeedLoadMoreHolder
import com.telvilix.shop.ui.holder.FeedTitleStripViewHolder
import com.telvilix.shop.ui.holder.OrderHolder
import com.telvilix.shop.ui.holder.ProductGroupViewHolder
import com.telvilix.shop.util.ext.floorMod
import com.telvilix.shop.util.ext.scheduleAtFixedRate
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.util.tracking.VisibilityTracker
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.Profile
import com.telvilix.shop.data.enums.LinkOpenType
import java.util.Timer
import java.util.TimerTask

/**
 * mContext must be a BaseMainActivity because it is cast at construction. mFeedObjects is mutated
 * by this adapter, mLayoutManager is used for every "completely visible" check, and fragment only
 * enables visibility tracking.
 */
class FeedAdapter(
    val mContext: Context,
    private val mFeedObjects: MutableList<FeedObject>,
    private val mScreenName: String,
    private val mSubScreen: String?,
    private val mLayoutManager: LinearLayoutManager?,
    private val mDealSourceSubType: String,
    fragment: Fragment? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast throws ClassCastException at construction when the context is not a
     * BaseMainActivity.
     */
    private val mActivity: BaseMainActivity = mContext as BaseMainActivity
    private val mProfiles: MutableMap<String?, Profile?> = mutableMapOf()
    /**
     * Read only when the load-more holder is bound, so callers set it before notifying the
     * adapter.
     */
    var nextPageAvailable: Boolean = false
    /**
     * Positions whose FeedStaticHolder.bindData returned true, each added at most once.
     */
    private val mStaticItems = mutableListOf<Int>()
    /**
     * Marks positions already bound once. It is keyed by adapter position rather than by item, and
     * it is passed to holders as their first-bind flag.
     */
    private val trackerMap: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Last visibility state reported to CleverTap per position, so repeated visible or invisible
     * reports for the same position send no duplicate events.
     */
    private val visibleMap: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * The banner holder last bound at each position, read when reporting visibility to pick up the
     * pager's current page.
     */
    private val bannerMap: MutableMap<Int, BannerFeedHolder> = mutableMapOf()
    private var mDealBannerPosition: Int = -1
    private var mVisibilityTracker: VisibilityTracker? = null

    /**
     * Holds the position most recently reported as newly visible.
     */
    private var trackingViewPosition=0

    /**
     * Without a fragment no tracker exists, so the later addView calls are skipped and no feed
     * visibility events are sent.
     */
    init {
        fragment?.let {
            mVisibilityTracker = VisibilityTracker(fragment).apply {
                setVisibilityTrackerListener(object : VisibilityTracker.VisibilityTrackerListener {
                    override fun onVisibilityChanged(visibleViews: List<View>, invisibleViews: List<View>) {
                        handleViewsTracking(visibleViews, invisibleViews)
                    }
                })
            }
        }
    }

    /**
     * Each view in both lists is handled; one exception stops the rest of the batch, and it is
     * logged instead of crashing.
     */
    private fun handleViewsTracking(visibleViews: List<View>, invisibleViews: List<View>) {
        try {
            if (!GenericUtils.isEmpty(visibleViews)) {
                visibleViews.forEach { view ->
                    trackFeedContent(view, true)
                }
            }
            if (!GenericUtils.isEmpty(invisibleViews)) {
                invisibleViews.forEach { view ->
                    trackFeedContent(view, false)
                }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    companion object {
        var orderHolderPosition = -1
    }

    /**
     * Only ToProductList actions open their deep link; any other product group action is ignored
     * here.
     */
    private val onProductAdapterClick: (ProductGroupsAdapter.ActionType) -> Unit = { action ->
        if (action is ProductGroupsAdapter.ActionType.ToProductList) {
            DeepLinkHelper.handleDeepLink(
                mActivity, action.deepLink,
                mScreenName, subScreen = mSubScreen
            )
        }
    }

    override fun getItemCount(): Int {
        return mFeedObjects.size
    }

    /**
     * The returned ordinal is turned back into a FeedType by FeedType.values()[layoutIndex] in
     * onCreateViewHolder, so both sides depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == mFeedObjects.size)
            FeedType.LOAD_MORE.ordinal
        else
            FeedType.getFeedType(mFeedObjects[position].type).ordinal

    /**
     * The partial bind path: when a deal or order holder gets a payload, only its order details
     * are refreshed instead of a full rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        try {
            when {
                (holder is FcfsDealViewHolder && payloads.isNotEmpty()) -> {
                    // The last payload wins. It must be a List whose first element is
                    // OrderDetails; a different shape or a null first element throws, and the
                    // catch logs it, leaving the holder's old content.
                    val payload = payloads.last() as List<*>
                    val orderPayload = payload.getOrNull(0) as OrderDetails

                    holder.updateOrderDetails(orderPayload)
                }
                (holder is OrderHolder && payloads.isNotEmpty()) -> {
                    val payload = payloads.last() as List<*>
                    val orderPayload = payload.getOrNull(0) as OrderDetails

                    holder.updateOrderDetails(orderPayload)

                }

                else -> {
                    // Without a handled payload, the base implementation falls through to the
                    // two-argument onBindViewHolder for a full bind.
                    super.onBindViewHolder(holder, position, payloads)

                }

            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * layoutIndex is the ordinal produced by getItemViewType; any FeedType without its own branch
     * gets an EmptyFeedHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutIndex: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val type = FeedType.values()[layoutIndex]
        return when (type) {
            // Both banner types share one single-image holder.
            FeedType.BANNER, FeedType.BANNER_RECHARGE ->
                FeedBannerHolder(FeedBannerBinding.inflate(inflater, parent, false))

            FeedType.BANNER_FEED ->
                BannerFeedHolder(AutoSlideViewPagerBinding.inflate(inflater, parent, false))

            FeedType.DEAL_BANNER -> {
                FcfsDealViewHolder(
                    ItemLighteningDealBinding.inflate(inflater, parent, false),
                    mScreenName, mSubScreen, mDealSourceSubType
                )
            }

            FeedType.MALL_PAGE_ENTRY_BANNER -> {
                ShoppingEntryPointHolder(FeedShopEntryBinding.inflate(inflater, parent, false))
            }
            FeedType.FEED_TITLE ->
                FeedTitleStripViewHolder(FeedTitleStripBinding.inflate(inflater, parent, false))

            FeedType.LINK_POST ->
                LinkPostHolder(LinkPostBinding.inflate(inflater, parent, false))

            FeedType.COMMERCE_SHORTCUTS ->
                CommerceShortcutsViewHolder(
                    CommerceShortcutsBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), mActivity, mScreenName, mSubScreen
                )
            FeedType.RECENTLY_VIEWED ->
                FeedRecentlyViewedHolder(
                    FeedRecentlyViewedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            FeedType.ORDER ->
                OrderHolder(
                    OrderListBinding.inflate(
                        inflater,
                        parent, false
                    ), mContext, mScreenName
                )

            FeedType.PRODUCT_COLLECTION -> {
                ProductGroupViewHolder(
                    ItemProductGroupBinding.inflate(
                        inflater,
                        parent, false
                    ),
                    onProductAdapterClick, "Relevant Products", mDealSourceSubType,
                    mScreenName, mSubScreen
                )
            }

            FeedType.LOAD_MORE ->
                FeedLoadMoreHolder(FeedLoadMoreBinding.inflate(inflater, parent, false))

            else ->
                EmptyFeedHolder(FeedEmptyBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Banner holders drop their draw listener and cancel their timer so a recycled view does not
     * keep sliding or tracking. The three handled holder types skip the base call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is FcfsDealViewHolder -> holder.onViewRecycled()
            is BannerFeedHolder -> {
                holder.removeDrawListener()
            }
            is CommerceShortcutsViewHolder -> {
                holder.onViewRecycled()
            }
            else -> super.onViewRecycled(holder)
        }
    }

    /**
     * Positions outside the list return early and leave the holder as it was. A wrong item type
     * makes a cast throw, which is caught and logged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val itemCount = mFeedObjects.size
            if (position < 0 || itemCount <= position) return

            val feedObject = mFeedObjects[position]
            // only auto-sliding banners and product groups are watched by the visibility tracker
            var isTrack = false
            var isStaticHolder = false

            when (holder) {
                is FeedBannerHolder -> {
                    val feedItem = feedObject.item as FeedObject.BannerItem
                    holder.bindData(feedItem)
                }

                is BannerFeedHolder -> {
                    // Recorded so sendDataToCleverTap can read this position's current pager page.
                    bannerMap[position] = holder
                    val bannerFeed = feedObject.item as FeedObject.BannerFeed
                    holder.bindData(bannerFeed.banners, position)
                    isTrack = true
                }

                is FeedStaticHolder -> {
                    isStaticHolder = holder.bindData()
                }

                is LinkPostHolder -> {
                    holder.bindData()
                }

                is FcfsDealViewHolder -> {
                    mDealBannerPosition = position
                    // True only on the first bind of this position, because the flag is stored
                    // right after. Later rebinds of the same position receive false.
                    val isFirstBind = trackerMap[position] != true
                    if (isFirstBind) {
                        trackerMap[position] = true
                    }
                    val deal = feedObject.item as? CurrentDeal
                    // The holder reports a list index through the listener, and that item is then
                    // removed via removeHolderFor.
                    holder.bindData(deal, position, true, isFirstBind, true, object : IntegerListener {

                        override fun onSubmit(int: Int) {
                            removeHolderFor(int)
                        }
                    })

                }

                is ShoppingEntryPointHolder -> {
                    val isFirstBind = trackerMap[position] != true
                    if (isFirstBind) {
                        trackerMap[position] = true
                    }
                    holder.bindData(feedObject.item as FeedObject.MallPageEntryBanner, isFirstBind)
                }
                is FeedRecentlyViewedHolder -> {
                    val isFirstBind = trackerMap[position] != true
                    if (isFirstBind) {
                        trackerMap[position] = true
                    }

                    holder.bindData(feedObject.item as FeedObject.FeedRecentlyViewed, isFirstBind)
                }

                is OrderHolder -> {
                    holder.onBind(feedObject.item as FeedObject.OrderItem)
                }

                is FeedLoadMoreHolder -> {
                    holder.bindData(nextPageAvailable)
                }
                is ProductGroupViewHolder -> {
                    // A null collectionView makes the !! throw, which is caught by the surrounding
                    // try, leaving the holder unbound.
                    holder.bindData(
                        (feedObject.item as FeedObject.ProductCollectionView).collectionView!!
                    )
                    isTrack = true
                }
                is FeedTitleStripViewHolder -> {
                    holder.bindData(feedObject.item as FeedObject.FeedTitleStrip)
                }
                is CommerceShortcutsViewHolder -> {
                    val isFirstBind = trackerMap[position] != true
                    if (isFirstBind) {
                        trackerMap[position] = true
                    }
                    holder.bindData(feedObject.item as FeedObject.CommerceShortcuts, isFirstBind)
                }
                is EmptyFeedHolder -> {
                    holder.bindData()

                }
            }
            if (isTrack) {
                // The position is stored in the tag so trackFeedContent can map a tracked view
                // back to its feed item. The view is registered with the tracker along with the
                // value 10.
                holder.itemView.tag = position
                mVisibilityTracker?.let {
                    it.addView(holder.itemView, 10)
                }
            }
            //-------------track static locations-------------
            if (isStaticHolder && mStaticItems.contains(position).not()) {
                // Each static position is recorded once, even when it is bound many times.
                mStaticItems.add(position)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * The removal is posted rather than run inline, so it runs after the current bind or layout
     * pass; RecyclerView rejects adapter changes made while it computes a layout. The index is
     * checked again when the post runs, because the list may have changed meanwhile.
     */
    private fun removeHolderFor(listPosition: Int) {
        Handler().post {
            if (mFeedObjects.isNotEmpty() && listPosition in 0..(mFeedObjects.lastIndex)) {
                mFeedObjects.removeAt(listPosition)
                notifyItemRemoved(listPosition)
            }
        }

    }

    /**
     * Shows one banner image; clicks are reported with index 0 because there is only one slide.
     */
    inner class FeedBannerHolder(val mBinding: FeedBannerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(bannerData: FeedObject.BannerItem) {
            LoadImageUtils.loadImage(mContext, mBinding.ivBannerImage, bannerData.imageUrl)
            mBinding.cvBannerInfo.setOnClickListener {
                FeedUtils.handleBannerClick(
                    mActivity, bannerData, mScreenName, mSubScreen, 0
                )
            }
        }
    }

    /**
     * Auto-sliding banner. A draw listener starts the timer once the holder is completely visible,
     * and the timer task or a page selection stops it again when the holder is not. stopViewPager
     * pauses sliding while the user touches the pager.
     */
    inner class BannerFeedHolder(val mBinding: AutoSlideViewPagerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private var drawListener: ViewTreeObserver.OnDrawListener? = null
        private var observing: Boolean = false
        var autoSlide: Boolean = false
        private var timer: Timer? = null
        var urlsSize = 0
        var viewholderPosition = -1
        /**
         * Banners without an image URL are dropped, and the kept count goes into urlsSize, which
         * the timer uses to wrap pages. For example, four banners with one null URL give three
         * URLs and urlsSize 3.
         */
        private fun getImageList(banners: List<FeedObject.BannerItem>) =
            banners.mapNotNull { it.imageUrl }.also { urlsSize = it.size }


        /**
         * Calling it again while autoSlide is true does nothing. The task runs on the timer thread
         * and skips a tick while the pager is held, then moves to the UI thread because it touches
         * the layout manager and pager.
         */
        fun startAutoSlide() {
            if (autoSlide) return
            autoSlide = true
            val timerTask = object : TimerTask() {
                override fun run() {
                    if (mBinding.vpSlides.stopViewPager) return
                    mActivity.runOnUiThread {
                        try {
                            mLayoutManager?.apply {
                                if (viewholderPosition != -1) {
                                    val first = findFirstCompletelyVisibleItemPosition()
                                    val last = findLastCompletelyVisibleItemPosition()
                                    if (first <= viewholderPosition && last >= viewholderPosition) {
                                        if (mBinding.vpSlides.stopViewPager.not()) {
                                            // The page wraps around; on page 2 of 3, (2 +
                                            // 1).floorMod(3) gives 0.
                                            mBinding.vpSlides.currentItem = (mBinding.vpSlides.currentItem + 1).floorMod(urlsSize)
                                        }
                                        return@runOnUiThread
                                    }
                                }
                                // Reached when the holder has no position or is not completely
                                // visible. If mLayoutManager is null, the apply block is skipped
                                // and the timer keeps running without advancing.
                                stopAutoSlide()
                            }
                        } catch (e: Exception) {
                            AppUtility.logException(e)
                        }
                    }
                }
            }
            // A new Timer is created only when none exists. stopAutoSlide clears it, because a
            // cancelled java.util.Timer cannot accept new tasks.
            if (timer == null) timer = Timer().also {
                it.scheduleAtFixedRate(timerTask, 4000L)
            }
        }

        /**
         * Cancels and clears the timer and resets autoSlide, so the next startAutoSlide builds a
         * fresh timer.
         */
        fun stopAutoSlide() {
            timer?.cancel()
            timer = null
            autoSlide = false
        }

        /**
         * The bound position is stored for every later visibility check made by the timer, the
         * pager listener and the draw listener.
         */
        fun bindData(banners: List<FeedObject.BannerItem>?, position: Int) {
            viewholderPosition = position

            mBinding.vpSlides.isSetHeight = true
            if (!banners.isNullOrEmpty()) {

                // Page selection tracks the shown banner only while the holder is completely
                // visible and otherwise stops sliding. Down and drag pause the timer through
                // stopViewPager, while up, settling, select and click resume it.
                val pagerListener = object : ViewPagerListener {
                    override fun onTouched(action: ViewPagerActionTypes, relativePosition: Int?) {
                        when (action) {
                            ViewPagerActionTypes.ACTION_SELECT -> {
                                relativePosition?.apply {
                                    try {
                                        mLayoutManager?.apply {
                                            if (viewholderPosition != -1) {
                                                val first = findFirstCompletelyVisibleItemPosition()
                                                val last = findLastCompletelyVisibleItemPosition()
                                                if (first <= viewholderPosition && last >= viewholderPosition) {

                                                    banners.getOrNull(relativePosition)?.let {
                                                        trackBannerView(it, relativePosition)
                                                    }
                                                } else {
                                                    stopAutoSlide()
                                                }
                                            } else {
                                                stopAutoSlide()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        AppUtility.logException(e)
                                    }

                                }
                                mBinding.vpSlides.stopViewPager = false
                            }
                            ViewPagerActionTypes.ACTION_DOWN, ViewPagerActionTypes.STATE_DRAG -> {
                                mBinding.vpSlides.stopViewPager = true
                            }
                            ViewPagerActionTypes.ACTION_UP, ViewPagerActionTypes.STATE_SETTLING -> {
                                mBinding.vpSlides.stopViewPager = false
                            }
                            ViewPagerActionTypes.ACTION_CLICK -> {
                                relativePosition?.also {
                                    // relativePosition indexes the banners list directly.
                                    // Deep-link banners first set the deal source so the opened
                                    // screen can credit the feed banner.
                                    banners[it].also { feedObject ->
                                        if (feedObject.linkOpenType == LinkOpenType.DEEP_LINK) DeepLinkHelper.dealSource =
                                            DealTrackerModel("Feed Banner", mDealSourceSubType)
                                        FeedUtils.handleBannerClick(
                                            mActivity, feedObject, mScreenName, mSubScreen, it
                                        )

                                    }
                                }
                                mBinding.vpSlides.stopViewPager = false
                            }
                        }
                    }

                }

                // The pager config is set and the binding run at once with executePendingBindings,
                // so the pager and indicator are set up before the arrow listeners act on them.
                val imageUrlList = getImageList(banners)
                val sliderConfig = AutoSliderConfig(
                    imageUrlList,
                    false,
                    null,
                    FeedConstants.BANNER_FEED_RATIO,
                    false,
                    mBinding.indicator,
                    pagerListener
                )
                mBinding.config = sliderConfig
                mBinding.executePendingBindings()
                mBinding.apply {
                    scrollLeft.setOnClickListener {
                        // Going back from page 0 of 3 gives (-1).floorMod(3), which is 2, so the
                        // left arrow wraps to the last page.
                        vpSlides.currentItem = (vpSlides.currentItem - 1).floorMod(imageUrlList.size)
                    }
                    scrollRight.setOnClickListener {
                        vpSlides.currentItem = (vpSlides.currentItem + 1).floorMod(imageUrlList.size)
                    }

                }

            }
            // The listener is added only while observing is false. observing becomes true once
            // the listener is added and is reset by removeDrawListener on recycle, so a recycled
            // holder attaches a new listener on its next bind.
            if (!observing) {
                // Runs on every draw. While not sliding and completely visible, it tracks the
                // current page and starts sliding. Because startAutoSlide sets autoSlide, later
                // draws do nothing until the slide is stopped. The lambda keeps the banners list
                // of the bind that created it.
                drawListener = ViewTreeObserver.OnDrawListener {
                    try {
                        observing = true
                        if (autoSlide.not()) {
                            mLayoutManager?.apply {
                                if (viewholderPosition != -1) {
                                    val first = findFirstCompletelyVisibleItemPosition()
                                    val last = findLastCompletelyVisibleItemPosition()
                                    if (first <= viewholderPosition && last >= viewholderPosition) {
                                        banners?.let {
                                            it.getOrNull(mBinding.vpSlides.currentItem)?.also {
                                                trackBannerView(
                                                    it, mBinding.vpSlides.currentItem
                                                )
                                            }
                                        }
                                        startAutoSlide()
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        AppUtility.logException(e)
                    }
                }
                // observing is set right after adding, so rebinds of this holder add no second
                // listener until removeDrawListener resets it.
                mBinding.root.viewTreeObserver.addOnDrawListener(drawListener)
                observing = true
            }
        }

        /**
         * Removes the listener from the view's observer and the window's observer, stops the
         * timer, and resets observing so the next bind attaches a new listener.
         */
        fun removeDrawListener() {
            drawListener?.let {
                if (mBinding.root.viewTreeObserver.isAlive)
                    mBinding.root.viewTreeObserver.removeOnDrawListener(it)
                // A listener added while detached is merged into the window's observer on attach.
                mActivity.window.decorView.viewTreeObserver.let { observer ->
                    if (observer.isAlive) observer.removeOnDrawListener(it)
                }
            }
            stopAutoSlide()
            observing = false
        }

        fun trackBannerView(
            feedObject: FeedObject.BannerItem,
            position: Int
        ) {
            CommerceTracking.trackBannerView(feedObject, position, mScreenName, mSubScreen)
        }

    }


    /**
     * bindData returning true marks the bound position as static in mStaticItems; subclasses
     * return the base result.
     */
    open class FeedStaticHolder(view: View) : RecyclerView.ViewHolder(view) {

        open fun bindData(): Boolean {
            return true
        }
    }

    /**
     * The close button reads adapterPosition at click time, so it removes the right item even if
     * items shifted since the bind.
     */
    inner class LinkPostHolder(private val mBinding: LinkPostBinding) : FeedStaticHolder(mBinding.root) {
        override fun bindData(): Boolean {
            try {
                mBinding.ivClose.setOnClickListener {
                    // Removes the item at this holder's adapter position.
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        mFeedObjects.removeAt(pos)
                        notifyItemRemoved(pos)
                    }

                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
            return super.bindData()
        }
    }

    /**
     * Fills three fixed cards by banner index: 1 goes to the second card and 2 to the third, while
     * 0 and any index above 2 go to the first card. A fourth banner therefore overwrites the first
     * card's image.
     */
    inner class ShoppingEntryPointHolder(val mBinding: FeedShopEntryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val trackingBannerType = "Mall_Entry"

        fun bindData(data: FeedObject.MallPageEntryBanner, isTrack: Boolean) {
            // A null banners list returns before tracking or setting the click listener.
            val banners = data.banners ?: return
            if (isTrack) trackFeedMallBanner(
                "BannerView",
                trackingBannerType
            )
            banners.forEachIndexed { index, banner ->
                val holderData = when (index) {
                    1 -> listOf(mBinding.incCard2, R.string.most, R.string.popular)
                    2 -> listOf(mBinding.incCard3, R.string.added, R.string.latest)
                    else -> listOf(mBinding.incCard1, R.string.products, R.string.for_you)
                }
                (holderData[0] as FeedShoppingEntryCardBinding).apply {
                    tvTitle.setText(holderData[1] as Int)
                    tvSubTitle.setText(holderData[2] as Int)
                    LoadImageUtils.loadImage(mActivity, ivProduct, banner.imageUrl)
                }
            }
            // Setting the ticker as selected lets a TextView with marquee ellipsize scroll.
            mBinding.tvTicker.apply { isSelected = true }
            mBinding.root.setOnClickListener {
                trackFeedMallBanner(
                    "BannerClick",
                    trackingBannerType,
                    "Mall Screen"
                )
                com.telvilix.shop.helper.DeepLinkHelper.handleRedirectionLink(
                    mActivity,
                    data.redirectLink,
                    data.linkOpenType,
                    mSubScreen ?: mScreenName,
                    trackingBannerType
                )
            }
        }
    }

    /**
     * Shows recently viewed products in a three-column grid. A null viewedProducts makes the !!
     * throw, which the adapter's bind catches and logs.
     */
    inner class FeedRecentlyViewedHolder(val mBinding: FeedRecentlyViewedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val trackingBannerType = "Recently_Viewed"
        fun bindData(data: FeedObject.FeedRecentlyViewed, isTrack: Boolean) {
            if (isTrack) trackFeedMallBanner("BannerView", trackingBannerType)

            mBinding.rvRecentImages.also {
                it.layoutManager = GridLayoutManager(it.context, 3)
                it.adapter = RecentProductFeedAdapter(
                    mActivity,
                    data.viewedProducts!!,
                    mSubScreen ?: mScreenName
                )
            }
            mBinding.root.setOnClickListener {
                trackFeedMallBanner(
                    "BannerClick",
                    trackingBannerType,
                    "RecentlyViewedProducts Screen"
                )
                com.telvilix.shop.helper.DeepLinkHelper.handleDeepLink(
                    mActivity,
                    "home/recent_views",
                    mScreenName,
                    trackingSource = "RecentlyViewedProduct", subScreen = mSubScreen
                )
            }

        }
    }

    /**
     * Out-of-range positions are ignored. The new state is recorded before the event is sent; for
     * a banner position with a bound holder, the pager's current page is written into
     * BannerFeed.selectedItem first.
     */
    private fun sendDataToCleverTap(pos: Int, isTracked: Boolean) {
        val itemCount = mFeedObjects.size
        if (pos < 0 || itemCount <= pos) return
        visibleMap[pos] = isTracked
        val feedObject = mFeedObjects[pos]
        var feedBanner: FeedObject.BannerFeed? = null
        bannerMap[pos]?.let {
            (feedObject.item as? FeedObject.BannerFeed)?.apply {
                selectedItem = it.mBinding.vpSlides.currentItem
                feedBanner = this
            }
        }
        ClevertapUtils.trackFeedContent(
            mScreenName,
            mSubScreen,
            pos,
            feedObject,
            feedBanner,
            isTracked
        )
    }

    /**
     * Views without an Int tag are ignored. A visible event is sent only if the position is not
     * already marked visible, and an invisible event only if it is. For example, position 3
     * reported visible twice sends one event, then invisible sends one, and visible again sends
     * another.
     */
    private fun trackFeedContent(
        view: View, isTrack: Boolean
    ) {
        val pos = view.tag as? Int
        pos?.apply {
            if (isTrack) {
                val isTracked = visibleMap[this]
                if (isTracked != true) {
                    sendDataToCleverTap(this, true)
                    trackingViewPosition = this
                }
            } else {
                val isTracked = visibleMap[this]
                if (isTracked == true) {
                    sendDataToCleverTap(this, false)
                }
            }
        }

    }

    /**
     * Sends one CleverTap event with screen, subscreen, target screen and banner type; view events
     * leave toScreen null.
     */
    private fun trackFeedMallBanner(
        event: String,
        bannerType: String,
        toScreen: String? = null
    ) {
        ClevertapUtils.trackEvent(
            event,
            android.util.Pair("screen", mScreenName),
            android.util.Pair("subscreen", mSubScreen),
            android.util.Pair("toScreen", toScreen),
            android.util.Pair("bannerType", bannerType)
        )
    }

}
