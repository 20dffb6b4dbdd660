/*
 * Shows a paged, two-column grid of products for one category, with optional rows of category
 * chips, product collection groups, search category circles and a banner inserted into the page.
 * Arguments are read in onCreate, where a preloaded response can fill the lists before any view
 * exists. onViewCreated then builds adapters over those same mutable lists and either shows the
 * preloaded data or requests the first page. Each request goes through getProducts, whose callback
 * feeds updateData and handleResponse; these append to the shared lists and notify adapters of the
 * inserted range only. The page counter, the loading flag and requestToken together gate
 * scroll-triggered loads and drop stale responses.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.enums.SearchViewType
import com.telvilix.shop.data.response.BannerCollection
import com.telvilix.shop.data.response.CategoryProductResponse
import com.telvilix.shop.data.response.ProductCategory
import com.telvilix.shop.databinding.CategoryProductsFragmentBinding
import com.telvilix.shop.databinding.RelevantBannerBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.ProductResponseListener
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.ui.adapter.CategoryProductAdapter
import com.telvilix.shop.ui.adapter.ProductGroupsAdapter
import com.telvilix.shop.ui.adapter.commerce.MallSearchCategoryAdapter
import com.telvilix.shop.ui.adapter.commerce.RelevantCategoryListAdapter
import com.telvilix.shop.ui.holder.BannerViewHolder
import com.telvilix.shop.util.ext.addDivider
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.web.api.GetProductsForCategory
import com.telvilix.shop.web.model.FeedObject

class CategoryProductsFragment : BaseFragment() {

    /**
     * Set only in handleArguments, so reading either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dealSourceType: String
    private lateinit var dealSourceSubType: String
    private var cardType: String? = null
    private var identifier: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Zero-based page index sent with each request; it advances only when a response reports
     * another page.
     */
    private var page = 0
    /**
     * True while a request is outstanding, which blocks duplicate requests from getProducts and
     * from the scroll listener.
     */
    private var loading = false
    private var nextPage = false
    /**
     * Set before a reload or a next-page load so that updateData keeps the category row visible
     * when that response carries no categories.
     */
    private var categoryRefresh = false
    private var productCount = 0
    private var screenTitle: String? = null
    private val screenName = "Category Products Screen"
    /**
     * These lists are handed to the adapters by reference, so every mutation must be followed by a
     * matching notify call.
     */
    private val productList = mutableListOf<FeedObject>()
    private val collections = mutableListOf<FeedObject>()
    private val categoryViews = mutableListOf<ProductCategory>()
    private lateinit var binding: CategoryProductsFragmentBinding
    private lateinit var productAdapter: CategoryProductAdapter
    private lateinit var groupAdapter: ProductGroupsAdapter
    private var productLayoutManager: GridLayoutManager? = null
    private lateinit var categoriesLayoutManager: LinearLayoutManager
    private lateinit var categoriesAdapter: RelevantCategoryListAdapter
    /**
     * Child index of the inserted banner in layoutContainer, used to remove the previous banner
     * before a new one is added.
     */
    private var bannerPosition: Int? = null
    private var bannerCollection: BannerCollection? = null
    /**
     * Incremented for each request; callbacks compare their captured value with it and ignore any
     * response that a newer request has superseded.
     */
    private var requestToken = 0
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val onProductAdapterClick = { it: ProductGroupsAdapter.ActionType ->
        when (it) {
            is ProductGroupsAdapter.ActionType.ToProductList ->
                DeepLinkHelper.handleDeepLink(activity, it.deepLink, screenName, subScreen = categoryName)
        }
    }
    companion object {
        const val ARG_RESPONSE = "arg.response"
        const val ARG_CARD_TYPE = "card_type"
        const val ARG_IDENTIFIER = "identifier"
        const val ARG_CATEGORY_ID = "category_id"
        const val ARG_CATEGORY_NAME = "category_name"
        const val ARG_SELECTED = "arg.selected"
        const val GRID_SPAN_COUNT = 2

        /**
         * With isSelected false, a preloaded response still sets nextPage and the title but adds
         * no products, so setLocalData finds an empty list and fetches.
         */
        fun newInstance(dealSourceType: String, dealSourceSubType: String, response: CategoryProductResponse? = null,
                        cardType: String?, identifier: String? = null, categoryId: String? = null,
                        categoryName: String? = null, isSelected: Boolean = true) =
                CategoryProductsFragment().apply {
                    arguments = Bundle().apply {
                        putString("deal_source_type", dealSourceType)
                        putString("deal_source_subtype", dealSourceSubType)
                        putParcelable(ARG_RESPONSE, response)
                        putString(ARG_CARD_TYPE, cardType)
                        putString(ARG_IDENTIFIER, identifier)
                        putString(ARG_CATEGORY_ID, categoryId)
                        putString(ARG_CATEGORY_NAME, categoryName)
                        putBoolean(ARG_SELECTED, isSelected)
                    }
                }
    }

    private fun handleArguments() {
        arguments?.apply {
            // The !! operator throws if the arguments lack these keys, so the fragment must be
            // built through newInstance.
            dealSourceType = getString("deal_source_type")!!
            dealSourceSubType = getString("deal_source_subtype")!!
            cardType = getString(ARG_CARD_TYPE)
            identifier = getString(ARG_IDENTIFIER)
            categoryId = getString(ARG_CATEGORY_ID)
            categoryName = getString(ARG_CATEGORY_NAME)
            getParcelable<CategoryProductResponse>(ARG_RESPONSE)?.let {
                nextPage = it.nextPageAvailable
                if (getBoolean(ARG_SELECTED)) handleResponse(it)
                screenTitle = it.pageTitle
            }
        }
    }
    /**
     * The default of false means a call with no argument marks loading as finished. While the list
     * is empty, only the full-screen spinner reflects loading. Once items exist, the footer shows
     * a spinner if more pages remain, or the end-of-feed text otherwise.
     */
    private fun handleProgress(isLoading: Boolean = false) {
        loading = isLoading

        if (productList.isEmpty()) binding.progress.show(loading)

        else {
            binding.progress.gone()
            binding.loadMore.root.visible()
            binding.loadMore.pbLoading.show(nextPage)
            binding.loadMore.tvFeedEnd.show(!nextPage)
        }
    }

    private fun handleResponse(result: CategoryProductResponse, isUpdate: Boolean = false) {
        productCount = result.productCount

        // Sizes are captured before appending so that only the new rows are notified: 20 existing
        // products plus 10 arriving gives notifyItemRangeInserted(20, 10).
        val start = productList.size
        val categoryViewsStart = collections.size

        result.catalogs?.forEach { productList.add(FeedObject(ProductViewTypes.PRODUCT.name, it)) }
        result.collections?.forEach { collections.add(FeedObject(ProductViewTypes.GRID.name, it)) }
        result.categoryViews?.forEach { categoryViews.add(it) }
        // Replaced on every response, including with null, so a later response without banners
        // drops the stored collection.
        bannerCollection = result.bannerCollection

        // From handleArguments this is false, because binding and the adapters do not exist yet,
        // so only the lists are filled.
        if (isUpdate) {
            updateProductCount()
            productAdapter.notifyItemRangeInserted(start, productList.size - start)
            if (collections.isNotEmpty()) setupProductCollectionView(categoryViewsStart)
            if (categoryViews.isNotEmpty()) setupSearchCategoriesView()
            setupBannerCollection()
        }
    }

    /**
     * Without reset this only records the id, which is how updateCategories marks the first
     * category without starting another request.
     */
    private fun selectCategory(category: RelevantProductCategory, reset: Boolean = false) {
        categoryId = category.id
        if (reset) {
            page = 0
            productList.clear()
            productAdapter.notifyDataSetChanged()
            if (collections.isNotEmpty()) {
                collections.clear()
                groupAdapter.notifyDataSetChanged()
                binding.productCollectionBox.gone()
            }
            if (categoryViews.isNotEmpty()) {
                categoryViews.clear()
                binding.searchCategories.adapter?.notifyDataSetChanged()
                binding.searchCategoriesBox.gone()
            }
            categoryRefresh = true
            // Cleared so that getProducts is not blocked by an in-flight request; the new token it
            // takes makes that older response be ignored.
            loading = false
            getProducts()
        }
    }
    private fun updateProductCount() {
        binding.productCount = productCount
        binding.executePendingBindings()
    }

    /**
     * A new adapter and layout manager are built for every response that carries categories, with
     * the first item highlighted and its id stored.
     */
    private fun updateCategories(categories: List<RelevantProductCategory>) {
        categoriesAdapter = RelevantCategoryListAdapter(screenName, categoryName,
                categories) { category -> selectCategory(category, true) }
        categoriesLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        with(binding.rvCategories) {
            adapter = categoriesAdapter
            layoutManager = categoriesLayoutManager
        }
        categoriesAdapter.updateSelectedItem(0)
        selectCategory(categories.first())
    }
    private fun updateData(result: CategoryProductResponse) {
        result.categories.let { categories ->
            if (categories.isNullOrEmpty()) {
                // An empty category list hides the row only on the first load; after a refresh or
                // a next-page load the existing row stays.
                if (!categoryRefresh) binding.rvCategories.gone()
            } else {
                binding.rvCategories.visible()
                updateCategories(categories)
            }
        }
        categoryRefresh = false
        handleResponse(result, true)
    }

    private fun setLocalData() {
        try {
            if (productList.isNotEmpty()) {
                // Preloaded products count as page 0, so page moves to 1 and the next scroll fetch
                // asks for the following page. This happens only with a cardType, since
                // getProducts sends nothing without one.
                if (cardType != null && page == 0) page += 1
                updateProductCount()
                handleProgress()
            } else getProducts()
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    private fun setupBannerCollection() {
        // Returns early when there is no collection or it has no banners, leaving any banner
        // already shown in place.
        val bannerCollection = bannerCollection?.takeIf { !it.banners.isNullOrEmpty() } ?: return
            with(binding.layoutContainer) {
                // Removes the banner from the previous call by its stored index before inserting
                // the new one.
                bannerPosition?.let { removeViewAt(it) }
                RelevantBannerBinding.inflate(
                    LayoutInflater.from(this.context),
                    this,
                    false
                ).let { binding ->
                    val holder = BannerViewHolder(binding, dealSourceType, dealSourceSubType, screenName)
                    holder.bindData(bannerCollection.banners)
                    // Insert no further than the end of the container
                    bannerPosition = bannerCollection.position
                            .coerceAtMost(this@CategoryProductsFragment.binding.layoutContainer.childCount)
                    addView(holder.itemView, bannerPosition!!)
                }
            }
    }

    private fun setupProductCollectionView(oldCount: Int? = null) {
        // On later calls with oldCount, only the appended range is notified. With no collections
        // and no oldCount, nothing happens.
        if (collections.isEmpty() || binding.productCollectionBox.isVisible)
            oldCount?.let { groupAdapter.notifyItemRangeInserted(it, collections.size - it) }
        else {
            binding.productCollectionBox.visible()
            groupAdapter = ProductGroupsAdapter(this, collections, onProductAdapterClick, dealSourceSubType, screenName)
            binding.productCollection.apply {
                // Checking the decoration count keeps repeated setup from stacking dividers.
                if (itemDecorationCount == 0) addDivider(R.drawable.list_divider_white_8dp)
                adapter = groupAdapter
            }
        }
    }

    private fun setupScrollListener() {
        with(binding.scrollView) {
            viewTreeObserver.addOnScrollChangedListener(
                    object : ViewTreeObserver.OnScrollChangedListener {
                        override fun onScrollChanged() {
                            // Load the next page once the content's bottom is in view
                            getChildAt(0).apply {
                                // For example, a child bottom of 2000 with a view height of 800
                                // and scrollY of 1200 gives 2000 <= 2000 and triggers a load.
                                if (bottom <= (this@with.height + this@with.scrollY) && nextPage && !loading) {
                                    // Marked as a refresh so that a page without categories does
                                    // not hide the category row.
                                    categoryRefresh = true
                                    getProducts()
                                }
                            }
                        }
                    }.also { scrollListener = it })
        }
    }

    private fun setupSearchCategoriesView() {
        // The adapter is built once, when the box is first shown; items appended to categoryViews
        // later are not notified here.
        if (categoryViews.isEmpty() || binding.searchCategoriesBox.isVisible) return

        binding.searchCategoriesBox.visible()
        binding.searchCategories.adapter = MallSearchCategoryAdapter(categoryViews,
                SearchViewType.CIRCLE_VIEW, "Product Listing", screenName)

        binding.tvViewAllCategories.setOnClickListener {
            DeepLinkHelper.handleDeepLink(activity, "mall_search/open_search", screenName,
                    "view_all_categories", "product_category")
        }
    }
    private fun setupViews() {
        productAdapter = CategoryProductAdapter(productList, ProductViewTypes.GRID, dealSourceType, dealSourceSubType,
                screenName, cardTitle = screenTitle, categoryId = categoryId ?: identifier)

        // Product rows take one of the two columns, while every other view type spans the full
        // width.
        productLayoutManager = GridLayoutManager(context, GRID_SPAN_COUNT, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (productAdapter.getItemViewType(position) ==
                            ProductViewTypes.PRODUCT.ordinal)
                        1 else GRID_SPAN_COUNT
                }
            }
        }

        with(binding.rvProducts) {
            layoutManager = productLayoutManager
            adapter = productAdapter
        }

        // These calls run before setLocalData, so adapters exist when preloaded data is shown, and
        // sections with no data stay hidden.
        setupProductCollectionView()
        setupSearchCategoriesView()
        setupBannerCollection()
        setupScrollListener()
    }
    private fun getProducts() {
        // Without a cardType no request is made; it is passed as the first argument of
        // sendRequest.
        cardType?.let {
            if (loading) return
            val token = ++requestToken
            handleProgress(true)
            GetProductsForCategory(categoryId, object: ProductResponseListener {
                // Only the current request may reset the progress state, so a stale failure cannot
                // hide the spinner of a newer load.
                override fun onFailure() { if (token == requestToken) handleProgress() }
                override fun onSuccess(result: CategoryProductResponse) {
                    if (token != requestToken) return
                    nextPage = result.nextPageAvailable
                    // The footer is updated with the new nextPage before rows are appended. page
                    // stays unchanged on the last page, so it keeps that page's index.
                    handleProgress()
                    if (nextPage) page += 1
                    updateData(result)
                }
            }).sendRequest(it, page, identifier)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, which is why handleResponse is reached here without
        // isUpdate.
        handleArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = CategoryProductsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setLocalData()
    }

    override fun onDestroyView() {
        scrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollListener = null
        // The new view hierarchy has no banner, so the stale index is cleared. The lists are kept,
        // so on view recreation setLocalData shows them without fetching.
        bannerPosition = null
        super.onDestroyView()
    }

}
