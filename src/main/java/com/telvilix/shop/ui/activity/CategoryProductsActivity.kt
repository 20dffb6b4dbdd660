/*
 * Shows a product list either for a search string or for a category card, split into swipeable
 * tabs. onCreate reads the intent extras, wires the retry and back listeners, then sends one
 * request, and a search string, when present, wins over the category fields. The request answers
 * through onSuccess or onFailure, which switch between the progress spinner and the no-internet
 * layout, and onSuccess hands the response to updateData to build the pager. The deal source and
 * category fields read from the intent are shared with the pager adapter, and fromScreen and
 * searchText feed the visibility tracking sent from onStart and onStop.
 */
package com.telvilix.shop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.response.CategoryProductResponse
import com.telvilix.shop.databinding.CategoryProductsActivityBinding
import com.telvilix.shop.databinding.NoInternetDataBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.ProductResponseListener
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.adapter.commerce.CategoryProductsViewPagerAdapter
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetProductsForCategory
import com.telvilix.shop.web.api.GetSearchProducts

class CategoryProductsActivity : BaseMainActivity(), View.OnClickListener, ProductResponseListener {
    lateinit var binding: CategoryProductsActivityBinding
    lateinit var noInternetBinding: NoInternetDataBinding

    private var cardType: String? = null
    private var identifier: String? = null
    private var fromScreen: String? = null
    private var searchText: String? = null

    /**
     * Assigned only in handleIntent and only when the intent carries extras; missing keys fall
     * back to the defaults given there. updateData reads both when it builds the adapter.
     */
    private lateinit var dealSourceType: String
    private lateinit var dealSourceSubType: String

    private val screenName: String
        get() = "Category Products Screen"

    /**
     * Records whether the exit came from the on-screen back control (true) or the system back key
     * (false), then calls the inherited back handling directly, because this class's own
     * onBackPressed calls back into this method.
     */
    private fun clearActivity(isClicked: Boolean) {
        ClevertapUtils.trackBackButtonAction(screenName, isClicked, null)
        super.onBackPressed()
    }

    /**
     * Called from onCreate and from the retry button. Search mode takes priority, so the category
     * request runs only when no search text was passed.
     */
    private fun getProducts() {
        searchText?.let {
            getProductsForSearch(it)
            return
        }

        getProductsForCategory()
    }

    /**
     * With a null cardType nothing is sent, the no-internet layout and spinner are left as they
     * are, and neither onSuccess nor onFailure fires.
     */
    private fun getProductsForCategory() {
        cardType?.let {
            noInternetBinding.root.gone()
            binding.progress.visible()
            GetProductsForCategory(listener = this).sendRequest(it, 0, identifier)
        }
    }

    /**
     * Hides the retry layout and shows the spinner before sending, so a retry after a failure
     * looks like a fresh load.
     */
    private fun getProductsForSearch(searchText: String) {
        noInternetBinding.root.gone()
        binding.progress.visible()
        GetSearchProducts(this).sendRequest(searchText)
    }

    /**
     * The two launch modes exclude each other: a present search text skips contentType, contentId
     * and fromScreen, which stay null, so a search launch carries no category fields into tracking
     * or the adapter.
     */
    private fun handleIntent() {
        this.intent?.apply {
            this.extras?.let { bundle ->
                bundle.getString(ARG_SEARCH_TEXT)?.let {
                    searchText = it
                } ?: run {
                    cardType = bundle.getString("contentType")
                    this@CategoryProductsActivity.identifier = bundle.getString("contentId")
                    fromScreen = bundle.getString("fromScreen")
                }
                // The second argument is used when the key is missing, e.g. a category launch
                // without deal keys gets "Relevant Products" and "Mall", while the companion's
                // search launcher supplies "Mall Search" and "Search Keyword".
                dealSourceType = bundle.getString("deal_source_type", "Relevant Products")
                dealSourceSubType = bundle.getString("deal_source_subtype", "Mall")
            }
        }
    }

    /**
     * Keeps the included no-internet layout so the request methods and onFailure can toggle it,
     * and sends both its retry tap and the layout's bound listener, which covers back, to onClick.
     */
    private fun setupElements() {
        noInternetBinding = binding.layoutNoInternet.apply {
            tvTryAgain.setOnClickListener(this@CategoryProductsActivity)
        }
        binding.listener = this
    }

    /**
     * Tabs show only when categories is non-empty; isTabVisible then ends false, and in every
     * other case it stays true and the tabs are hidden. Example: categories [A, B(selected), C]
     * gives selectedTabIndex 1, and a list with nothing selected gives 0.
     */
    private fun updateData(response: CategoryProductResponse) {
        updateTitle(response.pageTitle)

        var selectedTabIndex = 0

        var isTabVisible = true
        response.categories?.let {
            if (it.isNotEmpty()) {
                isTabVisible = false
                binding.tabs.visible()
                // First selected category, or the first tab when none is selected
                selectedTabIndex = it.indexOfFirst { category -> category.selected }.takeIf { index -> index >= 0 } ?: 0
            }
        }

        if (isTabVisible) {
            binding.tabs.gone()
        }

        binding.viewpager.apply {
            // The whole response and the start index go to the adapter, which builds the pages;
            // each call of updateData sets a new adapter.
            adapter = CategoryProductsViewPagerAdapter(
                    supportFragmentManager,
                    response,
                    dealSourceType,
                    dealSourceSubType,
                    cardType,
                    identifier,
                    selectedTabIndex)
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The page position is used as an index into categories; getOrNull skips tracking when
            // there are more pages than categories.
            override fun onPageSelected(position: Int) {
                response.categories?.getOrNull(position)?.let {
                    CommerceTracking.trackMallCategoryFilterEvent(
                            screenName,
                            "Category Filter Click",
                            it.id,
                            position
                    )
                }
            }
        })

        // Tab labels are bound to the pager and the start page is set only when catalogs is
        // non-empty; the index applied here is the one computed from categories above.
        response.catalogs?.let {
            if (it.isNotEmpty()) {
                binding.tabs.apply {
                    setupWithViewPager(binding.viewpager)
                }
                binding.viewpager.currentItem = selectedTabIndex
            }
        }
    }

    private fun updateTitle(titleEntity: String?) {
        titleEntity?.let {
            binding.title = it
        }
    }

    override fun handleDeepLink(deepLink: String?, source: String?) {
        DeepLinkHelper.handleDeepLink(this, deepLink, screenName, source)
    }

    override fun onBackPressed() {
        clearActivity(false)
    }

    /**
     * Back closes the screen with click tracking; try-again reruns the same search or category
     * request chosen in getProducts.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                clearActivity(true)
            }
            R.id.tv_try_again -> {
                getProducts()
            }
        }
    }

    /**
     * The binding must exist before setupElements uses it, and handleIntent must run before
     * getProducts so the search or category fields are already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_products)

        handleIntent()
        setupElements()
        getProducts()
    }

    /**
     * Swaps the spinner for the no-internet layout, whose retry button calls getProducts again.
     */
    override fun onFailure() {
        binding.progress.gone()

        noInternetBinding.root.visible()
    }

    override fun onStart() {
        super.onStart()
        trackScreen(true)
    }

    override fun onStop() {
        trackScreen(false)
        super.onStop()
    }

    override fun onSuccess(response: CategoryProductResponse) {
        binding.progress.gone()

        updateData(response)
    }

    /**
     * onStart starts a timed visibility event and onStop closes it with the same three pairs;
     * fromScreen or searchText is null depending on the launch mode.
     */
    fun trackScreen(isStart: Boolean) {
        val params = arrayOf<Pair<String, Any>>(
                Pair("screen", screenName),
                Pair("fromScreen", fromScreen),
                Pair("MallSearchString", searchText)
        )
        if (isStart) {
            ClevertapUtils.timeVisibleEvent("CategoryProducts", 0L, *params)
        } else {
            ClevertapUtils.trackVisibleEvent("CategoryProducts", 0L, *params)
        }
    }

    companion object {

        const val ARG_SEARCH_TEXT = "search_text"

        /**
         * Search-mode launcher: it puts the search text and the search deal source pair, so
         * handleIntent takes the search branch.
         */
        fun startActivity(context: Context, searchText: String) {
            context.startActivity(Intent(context, CategoryProductsActivity::class.java).apply {
                putExtra("deal_source_type", "Mall Search")
                putExtra("deal_source_subtype", "Search Keyword")
                putExtra(ARG_SEARCH_TEXT, searchText)
            })
        }

    }
}
