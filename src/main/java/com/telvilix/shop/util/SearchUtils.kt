/*
 * Turns an EditText into a debounced autocomplete search whose results fill a RecyclerView. Each
 * edit goes through trySearch, which restarts a Handler delay before search sends the request. A
 * non-empty response replaces resultList and is handed to the adapter. An adapter observer then
 * toggles rightView and searchBackground from whether resultList is empty. The keyboard search
 * action instead opens CategoryProductsActivity with the typed text, while clear() and loss of
 * focus empty the list, and clear() also detaches the observer until the next keystroke.
 */
package com.telvilix.shop.util

import android.app.Activity
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.data.response.MallSearchAutocompleteResponse
import com.telvilix.shop.data.response.SearchResultItem
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.helper.listener.VoidListener
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.activity.CategoryProductsActivity
import com.telvilix.shop.ui.adapter.commerce.MallSearchResultAdapter
import com.telvilix.shop.util.ext.addInsetItemDecoration
import com.telvilix.shop.util.ext.clearCallbacks
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetMallSearchAutoComplete

class SearchUtils(val activity: Activity, val etSearch: EditText, val searchResults: RecyclerView,
                  val screenName: String, val dealSourceType: String, val dealSourceSubType: String,
                  val rightView: View? = null, val searchBackground: View? = null,
                  val listener: VoidListener? = null) {
    companion object {
        /**
         * Debounce window in milliseconds; every edit within it restarts the wait, so only the
         * last text in a burst is searched.
         */
        const val SEARCH_DELAY = 300L
    }

    /**
     * Assigned in setupSearch, which runs from init, so every other method can use it once
     * construction finishes.
     */
    private lateinit var searchAdapter: MallSearchResultAdapter
    /**
     * The response list replaces this by reference; the item click handler reads positions from
     * whatever list is current.
     */
    private var resultList = arrayListOf<SearchResultItem>()
    private var handler: Handler? = null
    /**
     * Set to null by clear() and recreated on the next text change, so visibility toggling resumes
     * when typing starts again.
     */
    private var observer: RecyclerView.AdapterDataObserver? = null

    init {
        setupSearch()
    }

    private fun clearList() {
        resultList.clear()
        // Clears in place the list object the adapter was last given, then resets the adapter with
        // it.
        searchAdapter.setList(resultList)
    }

    private fun initializeObserver() {
        // The null check stops a second registration, since initializeObserver is also called on
        // every keystroke.
        if (observer == null) {
            observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // The side view shows only when there are no results, and the background shows
                    // only when there are some.
                    rightView?.show(resultList.isEmpty())
                    searchBackground?.show(!resultList.isEmpty())
                }
            }
            searchAdapter.registerAdapterDataObserver(observer!!)
        }
    }

    private fun search(text: String) {
        GetMallSearchAutoComplete(object : GetMallSearchAutoComplete.SearchAutocompleteResponseListener {
            override fun onSuccess(data: MallSearchAutocompleteResponse) {
                // On a null or empty item list the previous results stay on screen and the search
                // is tracked as unsuccessful.
                if (!data.data.items.isNullOrEmpty()) {
                    resultList = data.data.items!!
                    searchAdapter.setList(resultList)
                    CommerceTracking.trackMallSearch(screenName, text, true)
                } else {
                    CommerceTracking.trackMallSearch(screenName, text, false)
                }
            }

            // Failures are ignored, leaving the current results in place.
            override fun onFailure() {
            }
        }).sendRequest(text)
    }


    private fun setupSearch() {
        searchAdapter = MallSearchResultAdapter(object : IntegerListener {
            override fun onSubmit(position: Int) {
                // getOrNull returns null for a position outside the current list; the outer
                // listener still fires in that case.
                val item = resultList.getOrNull(position)
                item?.run {
                    CommerceUtils.onSearchResultSelected(activity, this, screenName, etSearch, dealSourceType, dealSourceSubType)
                }
                listener?.onSubmit()
            }
        })
        initializeObserver()
        searchResults.adapter = searchAdapter
        searchResults.addInsetItemDecoration(R.drawable.line_gray_divider)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.run {
                    initializeObserver()
                    trySearch(this)
                }
            }
        })
        etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input is ignored, but the action is still consumed because the
                // branch returns true.
                val typed = etSearch.text?.toString()?.trim().orEmpty()

                if (typed.isNotEmpty()) {
                    ClevertapUtils.trackEvent(
                            "Search",
                            Pair("screen", screenName),
                            Pair("MallSearchString", typed)
                    )
                    AppUtility.hideKeyboard(etSearch)
                    CategoryProductsActivity.startActivity(activity, typed)
                }
                true
            } else
                false
        }
        searchBackground?.setOnTouchListener { view, motionEvent ->
            clear()
            // Returning true consumes the touch, so nothing beneath the background receives it.
            true
        }
        etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                clearList()
                // Clearing the text fires onTextChanged with an empty string, which cancels any
                // pending search through trySearch.
                etSearch.text?.clear()
                AppUtility.hideKeyboard(etSearch)
            }
        }
    }

    /**
     * Example: typing "sh" and then "sho" within 300 ms cancels the first post, so only "sho" is
     * requested.
     */
    private fun trySearch(text: String) {
        when {
            text.isEmpty() -> {
                handler?.clearCallbacks()
                clearList()
            }
            else -> {
                handler?.clearCallbacks()
                // A fresh Handler is bound to the calling thread's looper, which is the UI thread
                // for text callbacks.
                handler = Handler()
                handler?.postDelayed({ search(text) }, SEARCH_DELAY)
            }
        }
    }

    // Returns true when there were no search results to dismiss.
    fun clear(): Boolean {
        // Dismissing results consumes the call and returns false; only a call with an empty list
        // returns true.
        val shouldFinish = if (!resultList.isEmpty()) {
            clearList()
            etSearch.clearFocus()
            handler?.clearCallbacks()
            false
        } else {
            true
        }
        // Runs in both branches, so after any clear() the visibility views stop updating until
        // text changes again.
        observer?.let {
            searchAdapter.unregisterAdapterDataObserver(it)
            observer = null
        }
        return shouldFinish
    }
}
