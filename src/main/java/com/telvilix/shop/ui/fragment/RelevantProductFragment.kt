/*
 * Shows a paged list of product collections and banners, filled first from cached rows in a
 * content provider and then from a network request. onViewCreated starts both the server request
 * and a CursorLoader for cached page mPageLoader. Cached pages are applied only until the first
 * server response sets isServerFetch; after that, cache results are ignored and scrolling pages
 * through the server. Both sources go through setAdapterData, which inserts rows through
 * addListItem and keeps a loader row at the end of the list. A requested collection id can be
 * moved to the top when its page arrives, or right away once server data is showing.
 */
package com.telvilix.shop.ui.fragment

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.response.ProductCollectionResponse
import com.telvilix.shop.databinding.RelevantProductFragmentBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.database.Contract
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.ui.adapter.ProductGroupsAdapter
import com.telvilix.shop.util.ext.addDivider
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.web.api.GetRelevantProducts
import com.telvilix.shop.web.model.FeedObject
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

class RelevantProductFragment : BaseFragment(),
    GetRelevantProducts.RelevantProductResponseListener, LoaderManager.LoaderCallbacks<Cursor> {

    private lateinit var binding: RelevantProductFragmentBinding
    private lateinit var mActivity: BaseActivity
    private lateinit var mGetFeed: GetRelevantProducts
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var groupAdapter: ProductGroupsAdapter
    private var collectionId: String? = null
    private var nextPage: Boolean = false
    private var loading: Boolean = false
    private var pageNumber = 0
    /**
     * page_index of the next cached page to query; it advances only when a cached page is actually
     * applied.
     */
    private var mPageLoader = 0
    private var mDataLoading: Boolean = false
    private val screenName: String = "Mall Screen"
    private val subScreen: String = "Relevant Product Screen"
    /**
     * addListItem fills this at the same index as productList, with null for banners; the trailing
     * loader row has no entry here, so an empty list means no content rows.
     */
    private val collectionIds = ArrayList<String?>()
    private var productList: MutableList<FeedObject> = ArrayList()
    /**
     * Once true, onLoadFinished drops cache results and scrolling calls getProducts instead of
     * startLoader.
     */
    private var isServerFetch = false

    /**
     * The default index appends; index 0 puts the row at the top of both lists.
     */
    private fun addListItem(
        feedObject: FeedObject,
        id: String? = null,
        index: Int = productList.size
    ) {
        productList.add(index, feedObject)
        collectionIds.add(index, id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionId = it.getString("contentId")
            trackingSource = it.getString("trackingSource")
        }
    }

    /**
     * mPageLoader is read when the loader is built, so each restartLoader call queries the next
     * cached page for the relevant-product feed type.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(
            mActivity, Contract.FeedRawData.CONTENT_URI, arrayOf(
                "feed_data"
            ), "page_index=? AND feed_type=?",
            arrayOf(
                mPageLoader.toString(),
                FeedConstants.RELEVANT_PRODUCT_FEED.toString()
            ), null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RelevantProductFragmentBinding.inflate(inflater, container, false)
        rootView = binding.rvExplorerProducts
        return binding.root
    }

    override fun onFailure() {
        try {
            handleLoading(false)
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    /**
     * pageNumber++ hands the current page to setAdapterData and then advances the counter for the
     * next request.
     */
    override fun onSuccess(data: ProductCollectionResponse) {
        try {
            isServerFetch = true
            handleLoading(false)
            // The first server page replaces every row shown so far, including cached pages.
            if (pageNumber == 0) {
                clearItems()
            }
            nextPage = data.nextPageAvailable
            setAdapterData(
                data, pageNumber++, true
            )
            checkNoProductView()
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        setupLayout()
        setupElements()
        // The server request and the cache load run together; whichever arrives later, the server
        // page wins because of the isServerFetch checks.
        getProducts()
        startLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupElements() {
        mGetFeed = GetRelevantProducts(mActivity, this)
    }

    /**
     * Clearing loading first keeps getProducts from returning early while a request is still in
     * flight.
     */
    override fun resetApiCall() {
        loading = false
        nextPage = true
        pageNumber = 0
        clearItems()
        getProducts()
    }

    private fun checkNoProductView() {
        binding.llEmptyPlaceHolder.show(collectionIds.isEmpty())
    }

    private fun clearItems() {
        collectionIds.clear()
        productList.clear()
        // Needs groupAdapter, so it can only run after setupLayout.
        groupAdapter.notifyDataSetChanged()
    }

    private fun handleLoading(status: Boolean) {
        loading = status
        binding.progress.show(loading)
    }


    /**
     * The scroll listener only reads mLayoutManager when a scroll fires, which comes after the
     * assignment below.
     */
    private fun setupLayout() {
        setupRecyclerViewScrollListener()
        mLayoutManager = LinearLayoutManager(mActivity)
        binding.rvExplorerProducts.layoutManager = mLayoutManager
        groupAdapter = ProductGroupsAdapter(
            this, productList, onProductAdapterClick,
            "Mall", screenName, subScreen
        )
        binding.rvExplorerProducts.addDivider(R.drawable.line_gray_divider_16)
        binding.rvExplorerProducts.adapter = groupAdapter
    }

    private fun setupRecyclerViewScrollListener() {
        binding.rvExplorerProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                // Only downward scrolls load more.
                if (dy > 0) {
                    // Example: 5 visible children, first visible position 12, EarlyPaging 2 gives
                    // 19; with itemCount 19 the next page loads.
                    if ((mLayoutManager.childCount + pastVisibleItems + EarlyPaging) >=
                        mLayoutManager.itemCount
                    ) {
                        if (isServerFetch) {
                            getProducts()
                        } else {
                            // startLoader ignores the call while a cache load is pending, so
                            // repeated scroll events start one query.
                            startLoader()
                        }
                    }
                }
            }
        })
    }

    private fun sendRequest() {
        val tempPage = pageNumber
        loading = true
        mGetFeed.sendRequest(tempPage)
    }

    private fun startLoader() {
        if (!mDataLoading) {
            mDataLoading = true
            // restartLoader rebuilds the CursorLoader so onCreateLoader picks up the current
            // mPageLoader.
            LoaderManager.getInstance(this).restartLoader(700, null, this)
        }
    }

    fun getProducts() {
        // Only the first page shows the progress view; later pages rely on the adapter's loader
        // row.
        if (loading) return else if (pageNumber == 0) handleLoading(true)
        sendRequest()
    }

    private fun setAdapterData(response: ProductCollectionResponse, page: Int, isServer: Boolean) {
        // Every setAdapterData call ends with a loader row, and clearItems empties the list, so a
        // non-empty list always ends with that row.
        val hadLoader = productList.isNotEmpty()
        if (hadLoader)
            productList.removeAt(productList.lastIndex)
        // The old loader's position, where the new rows begin.
        val indexCount = productList.size
        response.collections?.forEach {
            // A requested collection on the first page goes to the top
            val index = collectionId?.run {
                if (page == 0 && this == it.collectionId) 0 else null
            } ?: productList.size
            addListItem(FeedObject(it.viewType.name, it), it.collectionId, index)
        }
        response.banners?.let {
            addListItem(
                FeedObject(
                    ProductViewTypes.BANNER.name,
                    FeedObject.BannerFeed(it)
                )
            )
        }
        // A server page consumes the requested id, while cached pages keep it so the first server
        // page can still promote it.
        if (isServer) collectionId = null
        productList.add(FeedObject(ProductViewTypes.LOADER.name))
        groupAdapter.nextPageAvailable = nextPage
        // Example: 10 rows with the loader leave 9 after removal; 3 collections plus a new loader
        // make 13, so 4 rows are inserted at 9.
        if (hadLoader) groupAdapter.notifyItemRemoved(indexCount)
        groupAdapter.notifyItemRangeInserted(indexCount, productList.size - indexCount)
    }

    private val onProductAdapterClick = ActionClickListener()

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        try {
            // mDataLoading stays true here, so startLoader won't start another cache query.
            if (isServerFetch) return
            mDataLoading = false
            handleLoading(false)
            val cachedCollection = cursor?.takeIf {
                // Only the first row is read; an empty cursor adds nothing and leaves mPageLoader
                // unchanged.
                it.moveToNext()
            }?.let {
                FeedUtils.getFeedData(it, ProductCollectionResponse::class.java)
            }
            cachedCollection?.let {
                setAdapterData(cachedCollection, mPageLoader++, false)
            }
            checkNoProductView()
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    /**
     * With server data shown, moves the productList row at the matching id's position to the top,
     * redraws, and scrolls up; otherwise stores the id so the next page-0 setAdapterData places it
     * first.
     */
    fun updateCollectionId(collectionId: String) {
        if (isServerFetch) {
            for ((index, id) in collectionIds.withIndex()) {
                if (collectionId == id) {
                    productList.add(0, productList.removeAt(index))
                    break
                }
            }
            groupAdapter.notifyDataSetChanged()
            binding.rvExplorerProducts.smoothScrollToPosition(0)
        } else {
            this.collectionId = collectionId
        }
    }

    /**
     * Receives adapter actions; ToProductList opens its deep link with this screen's names and
     * tracking source.
     */
    private inner class ActionClickListener : (ProductGroupsAdapter.ActionType) -> Unit {
        override fun invoke(actionType: ProductGroupsAdapter.ActionType) {
            when (actionType) {
                is ProductGroupsAdapter.ActionType.ToProductList -> {
                    DeepLinkHelper.handleDeepLink(
                        mActivity, actionType.deepLink,
                        screenName, trackingSource,
                        subScreen = subScreen
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The number of rows before the end at which the next page starts loading.
         */
        const val EarlyPaging = 2

        /**
         * The bundle keys match what onCreate reads back.
         */
        @JvmStatic
        fun newInstance(contentId: String? = null, trackingSource: String? = null) =
            RelevantProductFragment().apply {
                arguments = Bundle().apply {
                    putString("contentId", contentId)
                    putString("trackingSource", trackingSource)
                }
            }
    }
}
