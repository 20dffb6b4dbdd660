/*
 * Lists all product categories in a RecyclerView, first from data GetAllCategories has saved and
 * then from a fresh request sent when the view is created. GetAllCategories reports back through
 * onSuccess and onFailure. Success refills the categoryList the adapter was built on and marks the
 * selected entry, while failure passes to the no-internet layout whether the list is empty. The
 * retry listener on the binding and resetApiCall both send the request again. Visibility timing,
 * tagged with the screen the user came from, starts in onStart and ends in onStop or when the
 * fragment is hidden.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.response.AllCategoryResponse
import com.telvilix.shop.databinding.CategoryTreeFragmentBinding
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.adapter.AllCategoryAdapter1
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.web.api.GetAllCategories
import java.util.ArrayList

class CategoryTreeFragment : BaseFragment(), GetAllCategories.AllCategoriesResponseListener {

    private lateinit var binding: CategoryTreeFragmentBinding
    private val screenName = "Category Tree Screen"
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var categoryList: MutableList<RelevantProductCategory> = ArrayList()
    private lateinit var categoryAdapter: AllCategoryAdapter1
    private var mFromScreen: String? = null

    companion object {
        val TAG: String = CategoryTreeFragment::class.java.simpleName

        fun newInstance(fromScreen: String? = null): CategoryTreeFragment {
            return CategoryTreeFragment().apply {
                arguments = Bundle().apply {
                    putString("fromScreen", fromScreen)
                }
            }
        }
    }

    /**
     * Created in setupViews; calling sendRequest before that would throw because the property is
     * still uninitialized.
     */
    private lateinit var apiRequest: GetAllCategories

    fun sendRequest() {
        apiRequest.sendRequest()
    }

    private fun handleResponse(allCategoryResponse: AllCategoryResponse) {
        categoryList.clear()
        // The response positions match the list positions because the list was just cleared.
        // selectedIndex is set once for each selected entry, in order.
        allCategoryResponse.categories.forEachIndexed { index, relevantProductCategory ->
            if (relevantProductCategory.selected)
                categoryAdapter.selectedIndex = index
        }
        categoryList.addAll(allCategoryResponse.categories)
        // Notified after the list is refilled, so the adapter redraws with the new entries and
        // selection together.
        categoryAdapter.notifyDataSetChanged()
        allCategoryResponse.pageTitle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Must follow setupViews, which creates apiRequest and the adapter that handleResponse
        // uses.
        sendRequest()
    }

    private fun setupViews() {
        mFromScreen = arguments?.getString("fromScreen")
        categoryAdapter = AllCategoryAdapter1(categoryList, screenName)
        binding.rvCategoryList.adapter = categoryAdapter

        apiRequest = GetAllCategories(this)
        // Saved data is shown before the network reply, so the list can appear at once.
        apiRequest.getSavedData()?.let {
            handleResponse(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CategoryTreeFragmentBinding.inflate(inflater, container, false).apply {
            listener = View.OnClickListener {
                sendRequest()
            }
        }
        rootView = binding.rvCategoryList
        return binding.root
    }

    override fun onFailure() {
        binding.progress.gone()
        // Passes whether the list is empty, so a failed refresh after saved or earlier data is
        // handled differently from a failure with nothing listed.
        binding.layoutNoInternet.root.show(categoryList.isEmpty())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackScreen(!hidden)
    }

    /**
     * Tracks the start or end of this screen's visibility.
     */
    private fun trackScreen(screenVisible: Boolean) {
        if (screenVisible) {
            ClevertapUtils.timeVisibleEvent("AllCategories", 0L, *arrayOf(Pair("screen", screenName), Pair("fromScreen", mFromScreen)))
        } else {
            ClevertapUtils.trackVisibleEvent("AllCategories", 0L, *arrayOf(Pair("screen", screenName), Pair("fromScreen", mFromScreen)))
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreen(true)
    }

    override fun onStop() {
        super.onStop()
        trackScreen(false)
    }

    override fun onSuccess(allCategoryResponse: AllCategoryResponse) {
        try {
            binding.progress.gone()
            binding.layoutNoInternet.root.gone()
            handleResponse(allCategoryResponse)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun resetApiCall() {
        sendRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
