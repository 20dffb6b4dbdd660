/*
 * Shows a product's review list with a rating header, a strip of review images and tabs for each
 * review type. The first data comes from a UserProductReview passed in the launching Intent, and
 * later pages come from GetUserProductReviewUseCase. onCreate reads the extras, sets up the
 * RecyclerView and its scroll listener, then binds the data it was given. Each successful fetch
 * replaces productReview, passes it into reviewsMap through CommerceUtils.updateReviewMap, and
 * adds the new items of the selected type to the adapter. The fields loading, nextPage, page and
 * selectedReviewType are shared by the request callback, the scroll listener and tab clicks, and
 * they decide when another page is requested.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.enums.ReviewPageType
import com.telvilix.shop.data.enums.ReviewType
import com.telvilix.shop.databinding.ReviewListActivityBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.helper.listener.VoidListener
import com.telvilix.shop.legacy.model.commerce.ReviewTab
import com.telvilix.shop.legacy.model.commerce.UserProductReview
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.adapter.commerce.MiniReviewImagesAdapter
import com.telvilix.shop.ui.adapter.commerce.ReviewTabsAdapter
import com.telvilix.shop.ui.adapter.commerce.UserProductReviewAdapter
import com.telvilix.shop.ui.fragment.ZoomImageDialog
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetUserProductReviewUseCase
import com.telvilix.shop.web.model.FeedObject

class ReviewListActivity : BaseMainActivity() {

    private lateinit var binding: ReviewListActivityBinding

    private var productId: Long = 0L
    private var fromScreen: String? = null
    private var productReview: UserProductReview? = null

    /**
     * True while a request is running; getProductReviews returns early while it is set, so only
     * one request is active at a time.
     */
    private var loading: Boolean = false
    /**
     * Copied from the latest response's nextPageAvailable; the scroll listener fetches only while
     * it is true.
     */
    private var nextPage: Boolean = false

    /**
     * Page index sent with the next request; 0 marks a fresh list, which is emptied when the
     * response arrives.
     */
    private var page = 0

    private val screenName: String = "Review List Screen"

    /**
     * Items loaded so far, grouped by review type in insertion order; switching tabs resubmits
     * from here without a request.
     */
    private val reviewsMap:LinkedHashMap<ReviewType,MutableList<FeedObject.MediaItem>> = LinkedHashMap()
    private var selectedReviewType = ReviewType.ALL

    private lateinit var reviewAdapter: UserProductReviewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Reports the back action to ClevertapUtils, with isClicked true for the header button and
     * false for system back, then runs the superclass back handling.
     */
    internal fun clearActivity(isClicked: Boolean) {
        ClevertapUtils.trackBackButtonAction(
            screenName, isClicked, null
        )
        super.onBackPressed()
    }

    /**
     * A missing contentId leaves productId at 0, and a missing review leaves productReview null,
     * so setDefaultData binds nothing.
     */
    private fun getDataFromIntent() {
        intent?.let {
            productId = it.getLongExtra("contentId", 0)
            fromScreen = it.getStringExtra("fromScreen")
            it.getParcelableExtra<UserProductReview>(ARG_REVIEW_DATA)?.let {
                this.productReview = it
            }
        }
    }

    /**
     * Requests page `page` of selectedReviewType; the response replaces productReview, and on page
     * 0 the cache and the adapter are emptied first so the list starts over.
     */
    private fun getProductReviews() {
        if (loading) {
            return
        }
        handleProgress(true)
        GetUserProductReviewUseCase(
            productId ,
            ReviewPageType.REVIEW_LIST,
            object : GetUserProductReviewUseCase.UserProductReviewListener {
                override fun onFailure() {
                    handleProgress(false)
                }

                override fun onSuccess(userProductReview: UserProductReview) {
                    handleProgress(false)
                    this@ReviewListActivity.nextPage = userProductReview.nextPageAvailable
                    this@ReviewListActivity.productReview = userProductReview
                    if (page == 0) {
                        reviewsMap.clear()
                        reviewAdapter.clearList()
                    }
                    // Example: page 0 with more pages available moves page to 1; on the last page,
                    // page stays where it is and nextPage false stops further scroll fetches.
                    if (nextPage) {
                        page++
                    }
                    updateData()
                }
            }
        ).sendRequest(page, selectedReviewType)
    }

    private fun handleProgress(isLoading: Boolean) {
        loading = isLoading
        // The spinner shows only while a request runs and more pages are expected.
        binding.progress.show(loading && nextPage)
    }

    /**
     * Called from tab clicks: resets paging to page 0 with nextPage true and shows any cached
     * items of that type at once, or an empty list if none are cached; the next fetch comes from
     * the scroll listener.
     */
    internal fun refreshReviews(selectedTab: ReviewTab) {
        this.selectedReviewType = selectedTab.type
        this.page = 0
        this.nextPage = true
        reviewAdapter.clearList()
        reviewsMap[selectedTab.type]?.let {
            reviewAdapter.submitList(it)
        }
    }

    /**
     * Runs only when the Intent carried a review; it binds the header, image strip, tabs and first
     * items from it, then fetches more if it reports further pages.
     */
    private fun setDefaultData() {
        productReview?.let {
            binding.ratingEntity = it.rating
            binding.buyerCountEntity = it.buyerCount
            binding.listener = View.OnClickListener {
                clearActivity(true)
            }
            binding.executePendingBindings()
            this.selectedReviewType = it.reviewType

            setReviewImages()
            setReviewTabs()
            updateData()

            if (it.nextPageAvailable){
                this.nextPage = it.nextPageAvailable
                getProductReviews()
            }
        }
    }

    private fun setReviewImages(){
        binding.incReviewHeader.run {
            // With no images, both the border and the image strip are hidden.
            if (productReview?.reviewImages.isNullOrEmpty()){
                border.gone()
                incLayoutReviewImagesSnapshot.root.gone()
            }else{
                productReview?.reviewImages?.let { reviewImages ->
                    root.visible()
                    incLayoutReviewImagesSnapshot.apply {
                        rvReviewImages.adapter = MiniReviewImagesAdapter(reviewImages, IntegerListener { position ->
                            ZoomImageDialog.showDialog(this@ReviewListActivity,reviewImages,position)
                        })
                        tvSeeAllReviews.setOnClickListener {
                            trackReviewImagesSeeAllButton()
                            ReviewImagesActivity.startActivity(
                                this@ReviewListActivity,
                                productId,
                                reviewImages,
                                fromScreen
                            )
                        }
                        // When the image strip scrolls, reports the position of the last fully
                        // visible image.
                        rvReviewImages.setupViews(VoidListener {
                            val layoutManager = rvReviewImages.layoutManager as LinearLayoutManager
                            trackReviewImagesScroll(layoutManager.findLastCompletelyVisibleItemPosition())
                        }, reviewImagesBox)
                    }
                }
            }
        }
    }

    private fun setReviewTabs(){
        productReview?.tabs?.let { tabs ->
            val tabAdapter = ReviewTabsAdapter(tabs, IntegerListener { position ->
                refreshReviews(tabs[position])
            })
            binding.reviewTabs.adapter = tabAdapter
            // Selects the tab whose index equals the ReviewType ordinal, so the tabs are expected
            // in enum declaration order.
            tabAdapter.setSelected(selectedReviewType.ordinal)
        }
    }

    private fun setupRecyclerViewScrollListener() {
        binding.reviewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page when the list cannot scroll further down, more pages exist
                // and no request is running.
                if (nextPage && !loading && !recyclerView.canScrollVertically(130)) {
                    getProductReviews()
                }
            }
        })
    }

    /**
     * Must run before setDefaultData, which submits items to reviewAdapter.
     */
    private fun setupViews() {
        reviewAdapter = UserProductReviewAdapter(
            UserProductReviewAdapter.UserReviewCardType.AdapterUserReviewCard,
            screenName
        )

        linearLayoutManager = LinearLayoutManager(this)

        binding.reviewList.apply {
            layoutManager = linearLayoutManager
            adapter = reviewAdapter
        }
        setupRecyclerViewScrollListener()
    }

    internal fun trackReviewImagesScroll(index:Int){
        ClevertapUtils.trackEvent(
            "ListScroll",
            Pair("screen",screenName),
            Pair("Index",index)
        )
    }

    internal fun trackReviewImagesSeeAllButton(){
        ClevertapUtils.trackEvent(
            "Click",
            Pair("screen",screenName),
            Pair("keyAction","ViewAll"),
            Pair("segment","Review Images"),
            Pair("isImageAvailable",CommerceTracking.getReviewImagesAvailableForTracking(productReview?.reviewImages))
        )
    }

    /**
     * Called after the first bind and after each fetch; hands the map and the current review to
     * CommerceUtils.updateReviewMap, then adds only the selected type's items that are not yet
     * shown.
     */
    private fun updateData() {
        try {
            CommerceUtils.updateReviewMap(reviewsMap,productReview)
            reviewsMap[selectedReviewType]?.let {
                // Submits only items after those already shown. With 10 shown and 25 cached,
                // positions 10 to 24 are sent. If itemCount exceeds the size, subList throws, and
                // the exception is logged and skipped.
                reviewAdapter.submitList(it.subList(reviewAdapter.itemCount,it.size))
            }
        }catch (e:Exception){
            AppUtility.logException(e)
        }
    }

    /**
     * System back reports isClicked as false.
     */
    override fun onBackPressed() {
        clearActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_list)

        getDataFromIntent()
        setupViews()
        setDefaultData()
    }

    /**
     * Starts the timed visibility event; onStop reports the same event name and properties.
     */
    override fun onStart() {
        super.onStart()
        ClevertapUtils.timeVisibleEvent(
            "Product Review List",
            0L,
            Pair("screen", screenName),
            Pair("fromScreen", fromScreen)
        )
    }

    override fun onStop() {
        super.onStop()
        ClevertapUtils.trackVisibleEvent(
            "Product Review List",
            0L,
            Pair("screen", screenName),
            Pair("fromScreen", fromScreen)
        )
    }

    companion object {
        const val ARG_REVIEW_DATA = "arg_review_data"

        /**
         * These extra keys must match the ones read in getDataFromIntent.
         */
        fun startActivity(activity: Activity, productId: Long, productReview: UserProductReview?,fromScreen: String?) {
            val intent = Intent(activity, ReviewListActivity::class.java)
            intent.putExtra("contentId", productId)
            intent.putExtra(ARG_REVIEW_DATA,productReview)
            intent.putExtra("fromScreen",fromScreen)
            activity.startActivity(intent)
        }
    }
}
