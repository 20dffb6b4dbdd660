/*
 * Shows a paged list of recently viewed products. It fills the list from a local database feed
 * through a cursor loader and then switches to pages from the server once one arrives.
 * onViewCreated wires up the list and swipe refresh, sends the first server request and starts the
 * loader. After onSuccess sets isServerFetch, database results are ignored and scrolling pages
 * from the server instead. The list keeps a trailing null entry as its progress row, and the flags
 * isLoading, dataLoading and nextPageAvailable stop requests from overlapping or repeating after
 * an empty page.
 */
package com.telvilix.shop.ui.fragment

import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.enums.RecentProductPageType
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.databinding.RecentProductsFragmentBinding
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.database.Contract
import com.telvilix.shop.legacy.model.commerce.RecentProduct
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.NetworkUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.widget.RecyclerLayoutManager
import com.telvilix.shop.ui.adapter.commerce.RecentProductsAdapter
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.web.api.GetRecentProducts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * RecentProducts Fragment
 */
class RecentProductsFragment: BaseFragment(), GetRecentProducts.RecentProductResponseListener, LoaderManager.LoaderCallbacks<Cursor> {
	companion object {
		/**
		 * More is loaded when the end is within this many items, e.g. 6 visible + first visible 10
		 * + 5 = 21 ≥ 20 items triggers a load.
		 */
		const val PAGINATION_ITEM_THRESHOLD = 5
		//Hide swipe aninmation after 1 sec
		const val SWIPE_REFRESH_HIDE: Long = 1000
		
		/**
		 * fromScreen is kept in the arguments Bundle so setupViews can read it back and pass it
		 * with every tracking event.
		 */
		fun newInstance(fromScreen: String? = null): RecentProductsFragment {
			return RecentProductsFragment().apply {
				arguments = Bundle().apply {
					putString("fromScreen", fromScreen)
				}
			}
		}
	}
	
	val screenName = "RecentlyViewedProducts Screen"
	var isLoading: Boolean = false
	lateinit var apiRequest: GetRecentProducts
	private var isServerFetch: Boolean = false
	private lateinit var mActivity: BaseMainActivity
	lateinit var mBinding: RecentProductsFragmentBinding
	private lateinit var mLayoutManager: RecyclerLayoutManager
	/**
	 * Nullable because a null entry marks the progress row at the end of the list.
	 */
	private val recentProducts = mutableListOf<RecentProduct?>()
	private lateinit var recentProductsAdapter: RecentProductsAdapter
	//Page index to be loaded
	var pageNumber = 0
	//Page index to be loaded in db
	private var pageLoader = 0
	/**
	 * True while a database load is outstanding, so startLoader does not restart it; cleared only
	 * in onLoadFinished.
	 */
	private var dataLoading = false
	private var mFromScreen: String? = null
	/**
	 * Set to false by an empty page; sendRequest then does nothing until resetApiCall sets it
	 * back.
	 */
	private var nextPageAvailable = true
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return RecentProductsFragmentBinding.inflate(inflater, container, false).also {
			mBinding = it
			rootView = mBinding.rvRecentItems
		}.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		// Both sources are asked at once; database rows show until the first server page replaces
		// them.
		sendRequest()
		startLoader()
	}
	
	/**
	 * Set up the request, list and swipe refresh of this fragment
	 */
	private fun setupViews() {
		mActivity = activity as BaseMainActivity
		//screen this fragment was opened from
		mFromScreen = arguments?.getString("fromScreen")
		activity?.let { contxt ->
			apiRequest = GetRecentProducts(contxt, this, RecentProductPageType.RECENT_LIST)
			recentProductsAdapter = RecentProductsAdapter(contxt, recentProducts)
			mLayoutManager = RecyclerLayoutManager(contxt)
			mBinding.run {
				rvRecentItems.run {
					layoutManager = mLayoutManager
					adapter = recentProductsAdapter
					addOnScrollListener(object: RecyclerView.OnScrollListener() {
						
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							super.onScrolled(recyclerView, dx, dy)
							
							// Fires on every scroll event near the end, so the isLoading and
							// dataLoading guards are what prevent duplicate loads.
							if (mLayoutManager.childCount + mLayoutManager.findFirstVisibleItemPosition() + PAGINATION_ITEM_THRESHOLD >= mLayoutManager.itemCount) {
								// Once any server page has arrived, paging stays on the server;
								// before that it reads the next database page.
								if (isServerFetch) {
									sendRequest(false)
								} else {
									startLoader()
								}
							}
						}
					})
				}
				srlRecent.run {
					setColorSchemeColors(ContextCompat.getColor(contxt, R.color.colorAccent))
					setOnRefreshListener {
						if (NetworkUtils.isNetworkAvailable(contxt)) {
							Handler().postDelayed({ isRefreshing = false }, SWIPE_REFRESH_HIDE)
							resetApiCall()
							mBinding.progress.show(false)
						} else {
							// Offline, the current list is kept and only an error toast is shown.
							ToastUtils.showCustom(srlRecent.context, contxt.getString(R.string.feed_fetch_error))
							isRefreshing = false
						}
					}
				}
			}
		}
	}
	
	/**
	 * Show Loader
	 * @param isShow: Boolean true or false
	 */
	internal fun showLoader(isShow: Boolean) {
		// Also clears isLoading when hiding, which is why sendRequest sets it to true again right
		// after calling this.
		isLoading = isShow
		mBinding.progress.show(isShow)
		if (!isShow) {
			mBinding.srlRecent.isRefreshing = false
		}
	}
	
	/**
	 * Send Request for recent products
	 * @param showLoading Boolean true or false
	 */
	private fun sendRequest(showLoading: Boolean = true) {
		// Skipped while a request is outstanding or after an empty page ended paging.
		if (!isLoading && nextPageAvailable) {
			showLoader(showLoading)
			isLoading = true
			apiRequest.sendRequest(pageNumber)
		}
	}
	
	/**
	 * Start Loader
	 */
	private fun startLoader() {
		// restartLoader drops the earlier query, and onCreateLoader builds a new one from the
		// current pageLoader.
		if (!dataLoading) {
			dataLoading = true
			//901 is the loader id and also the feed type of recent products in db
			LoaderManager.getInstance(this).restartLoader(901, null, this)
		}
	}
	
	/**
	 * On Fetch recent products from server success
	 */
	override fun onSuccess(products: List<RecentProduct>) {
		isServerFetch = true
		showLoader(false)
		// The first server page replaces whatever database rows were shown.
		if (pageNumber == 0) {
			recentProducts.clear()
			recentProductsAdapter.notifyDataSetChanged()
		}
		setAdapterData(products)
		// Advanced only on success, so a failed page is asked for again on the next scroll.
		pageNumber++
	}
	
	/**
	 * On Fetch recent products from server failure
	 */
	override fun onFailure() {
		showLoader(false)
		// pageNumber is unchanged and showLoader has cleared isLoading, so the same page can be
		// retried.
		if (pageNumber == 0)
			recentProductsAdapter.notifyDataSetChanged()
	}
	
	private fun setAdapterData(products: List<RecentProduct>?) {
		//Remove progress bar
		if (!recentProducts.isEmpty()) {
			// Removes the trailing progress row, e.g. 10 products + null: index 10 goes, 10 new
			// items land at 10, a null is added, and 11 inserts are notified.
			val progress = recentProducts.lastIndex
			recentProducts.removeAt(progress)
			recentProductsAdapter.notifyItemRemoved(progress)
		}
		val previousListSize = recentProducts.size
		//List is empty adapter data not available
		if (products.isNullOrEmpty()) {
			// The progress row is already gone, so an empty page simply ends paging.
			nextPageAvailable = false
		} else {
			recentProducts.addAll(products)
			//Add progress bar
			recentProducts.add(null)
			//Notify adapter
			recentProductsAdapter.notifyItemRangeInserted(previousListSize, recentProducts.size - previousListSize)
		}
	}
	
	override fun resetApiCall() {
		// Forced false so the sendRequest below is not skipped; isServerFetch stays set, so
		// database results remain ignored.
		isLoading = false
		nextPageAvailable = true
		pageNumber = 0
		recentProducts.clear()
		recentProductsAdapter.notifyDataSetChanged()
		sendRequest()
	}
	
	/**
	 * On Subscribed event. Reload recent products when an order address dialog event occurs
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: OrderAddressDialogEvent) {
		resetApiCall()
	}
	
	override fun onStart() {
		super.onStart()
		EventBus.getDefault().register(this)
		trackScreen(true)
	}
	
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		trackScreen(!hidden)
	}
	
	override fun onStop() {
		super.onStop()
		EventBus.getDefault().unregister(this)
		trackScreen(false)
	}
	
	private fun trackScreen(isStart: Boolean) {
		val pairs = arrayOf<Pair<String, Any>>(Pair("screen", screenName), Pair("fromScreen", mFromScreen))
		// Becoming visible starts a timed event, and stopping or hiding records it.
		when (isStart) {
			true -> ClevertapUtils.timeVisibleEvent("RecentProducts", 0L, *pairs)
			else -> ClevertapUtils.trackVisibleEvent("RecentProducts", 0L, *pairs)
		}
	}
	
	override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
		val queryUri = Contract.FeedRawData.CONTENT_URI
		val projection = arrayOf("feed_data")
		val selection = "page_index=? AND feed_type=?"
		val selectionArgs = arrayOf(pageLoader.toString(), FeedConstants.RECENTLY_VIEWED_PRODUCTS.toString())
		return CursorLoader(mActivity, queryUri, projection, selection, selectionArgs, null)
	}
	
	override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
		try {
			// Returns before clearing dataLoading, so after a server page the loader is never
			// restarted.
			if (isServerFetch)
				return
			dataLoading = false
			showLoader(false)
			// A null result leaves pageLoader unchanged; an empty list ends paging through
			// setAdapterData, which also stops server requests.
			FeedUtils.getRecentlyViewedProducts(data)?.let {
				pageLoader++
				setAdapterData(it)
			}
		} catch (e: Exception) {
			// Errors while parsing the cursor are logged rather than thrown, and the list keeps
			// its current rows.
			AppUtility.logException(e)
		}
	}
	
	override fun onLoaderReset(loader: Loader<Cursor>) {
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
