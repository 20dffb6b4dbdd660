/*
 * Shows the user's orders as a paged feed, or a login prompt when no login is recorded. setupViews
 * reads any deep-link arguments, attaches a FeedAdapter over the shared orders list and calls
 * getMyOrders, which fetches one page through GetOrders. The success callback appends the items
 * through updateData, updates the progress views, advances page and then calls handleOrders to act
 * on a deep-linked order. Scrolling to the bottom requests the next page, and payment or address
 * events from EventBus call refreshApi to start again from page 0. The loading flag blocks
 * overlapping requests, and requestGeneration lets callbacks from before a refresh be discarded.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.data.event.PaymentSuccessEvent
import com.telvilix.shop.databinding.OrdersFragmentBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.constants.enums.DeepLinkSegment
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.ui.activity.GenericActivity
import com.telvilix.shop.ui.activity.OrderDetailsActivity
import com.telvilix.shop.ui.adapter.FeedAdapter
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.web.api.GetOrderDetail
import com.telvilix.shop.web.api.GetOrders
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.ProfileData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrdersFragment : BaseFragment(), View.OnClickListener {
    private val screenName = "MyOrders Screen"
    private lateinit var mActivity: BaseMainActivity
    /**
     * Page index sent with the next request; it grows only when a response had items, and
     * refreshApi resets it to 0.
     */
    private var page: Int = 0
    private var loading: Boolean = false
    /**
     * Incremented by each refreshApi; every request captures the value when it is sent, and its
     * callbacks return early if the value has changed since.
     */
    private var requestGeneration: Int = 0
    private var feedAdapter: FeedAdapter? = null
    /**
     * Backing list shared with FeedAdapter; after a page that returned items, its last element is
     * a LOAD_MORE placeholder row.
     */
    private val orders = ArrayList<FeedObject>()
    /**
     * True when the last successful page returned at least one item; the scroll listener fetches
     * more only while it is set.
     */
    private var nextPage: Boolean = false
    /**
     * Deep-link id and type read from the arguments, cleared once handleOrders has acted on them.
     */
    private var contentId: String? = null
    private var contentType: String? = null
    private lateinit var binding: OrdersFragmentBinding

    private val genericActivity: GenericActivity?
        get() = activity as? GenericActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseMainActivity.
        mActivity = activity as BaseMainActivity
        // Registration lasts from onCreate to onDestroy, so both onEvent handlers also receive
        // events while the fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrdersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderAddressDialogEvent) {
        // An address change from the order dialog reloads the list from the first page.
        refreshApi()
    }

    override fun onStart() {
        super.onStart()
        // Starts the visible-time event that trackScreen(false) in onStop completes.
        trackScreen(true)
    }

    override fun onStop() {
        super.onStop()
        trackScreen(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentSuccessEvent) {
        refreshApi()
    }

    /**
     * Fetches a single order and shows it through CommerceUtils; a failed lookup only shows a
     * toast.
     */
    private fun getOrderDetails(orderId: Long) {
        GetOrderDetail().sendRequest(orderId, object : GetOrderDetail.OrderDetailListener {
            override fun onFailure() {
                ToastUtils.showToast(context, R.string.order_details_not_found)
            }

            override fun onSuccess(orderDetails: OrderDetails) {
                CommerceUtils.showOrderInfo(activity, orderDetails, screenName, "Segment: Order")
            }
        })
    }

    /**
     * Runs after each successful page load. An "order" type shows the order info in place, and a
     * "confirmation" type opens OrderDetailsActivity. A non-numeric contentId makes toLong throw,
     * and that exception is logged instead of propagated.
     */
    private fun handleOrders() {
        try {
            if (contentId != null && contentType != null) {
                val orderId = contentId!!.toLong()
                if (contentType == DeepLinkSegment.order.name) {
                    getOrderDetails(orderId)
                } else if (contentType == DeepLinkSegment.confirmation.name) {
                    OrderDetailsActivity.createInstance(context!!, orderId)
                } else return
                // Clearing the fields after a match keeps later page loads from opening the same
                // order again.
                contentId = null
                contentType = null
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Only a first-page load (page still 0) touches the full-screen views. For example, a first
     * response with no items leaves the list empty, so emptyView is shown; with items,
     * recyclerview is shown instead.
     */
    private fun handleProgress(loading: Boolean) {
        this.loading = loading
        if (page == 0) {
            binding.progressBar.show(loading)
            if (!loading && orders.isEmpty())
                binding.emptyView.visible()
            else
                binding.recyclerview.visible()
            binding.loginView.gone()
        }
    }

    /**
     * Resets loading before fetching, so the new request is sent even while an older one is
     * pending. The requestGeneration check then ignores the older request's callbacks.
     */
    private fun refreshApi() {
        requestGeneration++
        page = 0
        loading = false
        this.orders.clear()
        feedAdapter?.notifyDataSetChanged()
        getMyOrders()
    }

    private fun setupViews() {
        contentId = arguments?.getString("contentId")
        contentType = arguments?.getString("contentType")
        val feedAdapter = FeedAdapter(mActivity, orders, screenName, null, null, "Profile")
        binding.recyclerview.adapter = feedAdapter
        this.feedAdapter = feedAdapter
        binding.tvEmptyCta.setOnClickListener(this)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fetches only when the list can no longer scroll down, the last page had items,
                // and no request is running.
                if (nextPage && !loading && !recyclerView.canScrollVertically(130)) {
                    getMyOrders()
                }
            }
        })
        // Without a recorded login no request is made, and the login prompt replaces the list.
        if (AppPrefs.isLoginDone)
            getMyOrders()
        else
            showLoginView()
    }

    private fun showLoginView() {
        binding.recyclerview.gone()
        binding.emptyView.gone()
        binding.loginView.visible()

        // Add login button click listener
        binding.tvLogin.setOnClickListener {
            // When the host is not a GenericActivity, genericActivity is null and the click is
            // only tracked.
            genericActivity?.initiateLogin()
            ClevertapUtils.trackEvent(
                "Click", Pair("screen", screenName),
                Pair("TrackingSource", "Login Button")
            )
        }
    }

    private fun trackScreen(isStart: Boolean) {
        if (isStart)
            ClevertapUtils.timeVisibleEvent("MyOrders", 0L, Pair("screen", screenName))
        else
            ClevertapUtils.trackVisibleEvent("MyOrders", 0L, Pair("screen", screenName))
    }

    /**
     * Drops the trailing LOAD_MORE row, appends the new items with a fresh LOAD_MORE row, and
     * notifies the adapter of each change. Example: 10 orders plus the row make 11; removing the
     * row gives 10, so oldSize is 10. Then 10 new items plus the row make 21, and 11 rows are
     * reported inserted at position 10.
     */
    private fun updateData(profileData: ProfileData) {
        if (orders.isNotEmpty()) {
            orders.removeAt(orders.lastIndex)
            feedAdapter?.notifyItemRemoved(orders.size)
        }
        val oldSize = orders.size
        // When feedObjects is null or empty, no LOAD_MORE row is added back.
        if (!profileData.feedObjects.isNullOrEmpty()) {
            orders.addAll(profileData.feedObjects!!)
            orders.add(FeedObject(FeedType.LOAD_MORE.name))
        }
        // A page with no items reports a zero-count insert.
        feedAdapter?.notifyItemRangeInserted(oldSize, orders.size - oldSize)
    }

    /**
     * Returns at once while a request is in flight.
     */
    fun getMyOrders() {
        if (loading) return

        handleProgress(true)
        // Captures the generation so that a refreshApi before the response turns these callbacks
        // into no-ops.
        val generation = requestGeneration
        val getOrders =
                GetOrders(object : GetOrders.OrdersListener {
                    override fun onFailure() {
                        if (generation != requestGeneration) return
                        // A failure leaves page and nextPage unchanged, so a later scroll can
                        // request the same page again.
                        handleProgress(false)
                    }

                    override fun onSuccess(profileData: ProfileData) {
                        if (generation != requestGeneration) return
                        updateData(profileData)
                        // Runs before page++ so that, on the first response, handleProgress still
                        // sees page 0 and updates the full-screen views.
                        handleProgress(false)
                        nextPage = (profileData.feedObjects?.isNotEmpty() ?: false)
                        if (nextPage)
                            // An empty page leaves page as it is and stops further scroll loading.
                            page++
                        handleOrders()
                    }
                })
        getOrders.sendRequest(FeedType.ORDER.name, page, UserIdUtils.getUserId())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvEmptyCta -> {
                // The empty-state button opens the relevant deep-link segment instead of an order.
                DeepLinkHelper.handleDeepLink(
                    mActivity,
                    DeepLinkSegment.relevant.name, screenName, "No Orders Button"
                )
            }
        }
    }

    companion object {
        /**
         * Stores the optional caller screen name under "fromScreen"; a null name is stored as
         * null.
         */
        fun newInstance(fromScreen: String? = null): OrdersFragment {
            return OrdersFragment().apply {
                arguments = Bundle().apply {
                    putString("fromScreen", fromScreen)
                }
            }
        }
    }
}
