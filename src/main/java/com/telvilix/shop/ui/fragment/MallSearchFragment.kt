/*
 * Shows mall search categories in two grids, circles for categories and rectangles for
 * collections, plus an optional banner inserted into the page container. onViewCreated starts two
 * data paths at once: a network request through GetProductCategories, answered by onSuccess or
 * onFailure, and a CursorLoader over cached feed rows for the current page and the search feed
 * type. Both paths end in setData. The isServerFetch flag, set on network success, makes every
 * later cache result be ignored so cached data cannot replace fresh data.
 */
package com.telvilix.shop.ui.fragment

import android.database.Cursor
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.SearchViewType
import com.telvilix.shop.data.response.ProductCategoriesResponse
import com.telvilix.shop.data.response.ProductCategory
import com.telvilix.shop.databinding.MallSearchFragmentBinding
import com.telvilix.shop.databinding.NoInternetDataBinding
import com.telvilix.shop.databinding.RelevantBannerBinding
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.database.Contract
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.ui.adapter.commerce.MallSearchCategoryAdapter
import com.telvilix.shop.ui.holder.BannerViewHolder
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.web.api.GetProductCategories


class MallSearchFragment : BaseFragment(), View.OnClickListener, GetProductCategories.ProductCategoriesResponseListener, LoaderManager.LoaderCallbacks<Cursor> {

    companion object {

        /**
         * Column counts: three per row for the circle grid and two for the rectangle grid.
         */
        const val SPAN_CATEGORY_LIST = 3
        const val SPAN_COLLECTION_LIST = 2

        fun newInstance() = MallSearchFragment()
    }

    private lateinit var binding: MallSearchFragmentBinding
    private lateinit var noInternetBinding: NoInternetDataBinding
    private lateinit var mGetFeed: GetProductCategories
    /**
     * Index in layoutContainer of the banner added last, or null when there is none. setData
     * removes that child before adding a new banner, so repeated loads keep a single banner.
     */
    private var bannerPosition: Int? = null
    /**
     * Never changed in this class. It selects the page for both the request and the cache query,
     * and onFailure shows the empty state only for page 0.
     */
    private var pageNumber = 0
    private var isServerFetch = false

    private val screenName: String = "Mall Screen"
    private val subScreen: String = "Mall Search SubScreen"
    private val dealSourceType: String = "Mall Search"
    private val dealSourceSubType: String = "Search Categories"

    /**
     * Shows the spinner and hides the no-internet view, then sends the request. onSuccess and
     * onFailure hide the spinner again. The try-again tap and resetApiCall reuse this method.
     */
    private fun getCategories() {
        handleProgress(true)
        noInternetBinding.root.gone()
        mGetFeed.sendRequest(pageNumber)
    }

    /**
     * The default of false lets callers write handleProgress() to hide the spinner.
     */
    private fun handleProgress(show: Boolean = false) {
        binding.progress.show(show)
    }

    private fun setData(data: ProductCategoriesResponse) {
        noInternetBinding.root.gone()
        binding.rvCategoryList.setupSearchList(SearchViewType.CIRCLE_VIEW, data.categoryViews)
        binding.rvCollectionList.setupSearchList(SearchViewType.RECTANGLE_VIEW, data.collectionViews)

        data.bannerCollection?.let { bannerCollection ->

            with(binding.layoutContainer) {
                bannerPosition?.let { removeViewAt(it) }

                val viewBinding = RelevantBannerBinding.inflate(LayoutInflater.from(context), this, false)
                val bannerViewHolder = BannerViewHolder(viewBinding, dealSourceType, dealSourceSubType, screenName)
                bannerViewHolder.bindData(bannerCollection.banners)

                // Clamped to the child count, so a position past the end appends. For example,
                // with 4 children and position 7, the banner goes in at index 4, and 4 is stored
                // for the next removal.
                val position = bannerCollection.position.coerceAtMost(binding.layoutContainer.childCount)
                bannerPosition = position
                addView(bannerViewHolder.itemView, position)
            }
        }
    }

    private fun setupElements() {
        mGetFeed = GetProductCategories(context!!, this@MallSearchFragment)
    }

    /**
     * The type selects both the span count and the adapter's layout, so one setup serves both
     * grids.
     */
    private fun RecyclerView.setupSearchList(type: SearchViewType, items: List<ProductCategory>) {

        val spanCount = when (type) {
            SearchViewType.CIRCLE_VIEW -> SPAN_CATEGORY_LIST
            else -> SPAN_COLLECTION_LIST
        }

        val manager = GridLayoutManager(context, spanCount)
        layoutManager = manager
        adapter = MallSearchCategoryAdapter(items, type, dealSourceType, screenName, subScreen, this@MallSearchFragment)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // GridLayoutManager gives -1 when no cell is fully visible, and that value is
                // still sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) manager.findLastCompletelyVisibleItemPosition().let {
                    trackMallSearchRectangleCategoryScroll(it)
                }
            }
        })
    }

    private fun setupViews() {
        noInternetBinding = binding.layoutNoInternet
        noInternetBinding.tvTryAgain.setOnClickListener(this)
    }

    private fun startLoader() {
        // initLoader reuses an existing loader with id 900. A recreated view therefore gets the
        // last cursor again through onLoadFinished.
        LoaderManager.getInstance(this@MallSearchFragment).initLoader(900, null, this@MallSearchFragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_try_again -> getCategories()
        }
    }

    override fun resetApiCall() {
        getCategories()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Selects the feed_data column from rows matching the current page_index and the search
        // feed_type, with the default sort order.
        val loader = CursorLoader(context!!, Contract.FeedRawData.CONTENT_URI, arrayOf("feed_data"),
            "page_index=? AND feed_type=?",
            arrayOf(pageNumber.toString(), FeedConstants.SEARCH_FEED.toString()), null)
        return loader
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        try {
            // Once network data has arrived, cached results are dropped, including later changes
            // the loader reports.
            if (isServerFetch) return
            // Cached copy of the categories, read from the first matching row
            val response = cursor?.takeIf { it.moveToNext() }?.let {
                FeedUtils.getFeedData(it, ProductCategoriesResponse::class.java)
            }
            response?.let { setData(it) }
        }
        catch (e: Exception) { AppUtility.logException(e) }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MallSearchFragmentBinding.inflate(inflater, container, false)
        // A new view holds no banner yet.
        bannerPosition = null
        rootView = binding.nsvRoot
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupElements()
        setupViews()
        // Whichever path finishes first fills the grids. A later cache result is dropped only if
        // the request has already succeeded.
        getCategories()
        startLoader()
    }

    override fun onSuccess(data: ProductCategoriesResponse) {
        try {
            // Set before setData, so later cache loads stay ignored even if setData throws.
            isServerFetch = true
            handleProgress()
            setData(data)
        }
        catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onFailure() {
        try {
            handleProgress()
            // For any page other than 0, a failure only hides the spinner.
            if (pageNumber != 0) return

            // An adapter that is still null counts as zero items, so the empty state appears only
            // when neither the cache nor the network has filled a grid.
            if ((binding.rvCategoryList.adapter?.itemCount ?: 0) == 0 && (binding.rvCollectionList.adapter?.itemCount ?: 0) == 0) {
                noInternetBinding.root.visible()
            }
        }
        catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from the scroll listener of both grids, so events from either grid carry the segment
     * "Mall Category Boards".
     */
    fun trackMallSearchRectangleCategoryScroll(position: Int) {
        ClevertapUtils.trackEvent("Scroll", Pair("screen", screenName), Pair("subscreen", subScreen),
            Pair("segment", "Mall Category Boards"), Pair("position", position))
    }
}
