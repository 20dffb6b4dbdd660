/*
 * Shows a two-column grid of review image URLs for one product and opens a zoom dialog when an
 * image is tapped. The screen starts from the product id and any URLs passed in the launching
 * intent. If no URLs came in, it fetches page 0 from GetReviewImages. Otherwise the passed images
 * count as page 0 and the next fetch asks for page 1. Further pages load as the list hits its end,
 * while the shared page, nextPage and loading fields keep requests serial. Lifecycle and click
 * events are sent to ClevertapUtils under one screen name.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.databinding.ReviewImagesActivityBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.model.commerce.ReviewImagesResponse
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.adapter.commerce.ReviewImagesAdapter
import com.telvilix.shop.ui.fragment.ZoomImageDialog
import com.telvilix.shop.web.api.GetReviewImages

/**
 * Display all the images of all reviews of a particular product.
 */
class ReviewImagesActivity : BaseMainActivity(), IntegerListener {

    private val screenName: String = "ReviewImages Screen"

    private lateinit var binding: ReviewImagesActivityBinding
    private var productId: Long = 0
    /**
     * Index of the next page to request; it only advances while the server reports more pages, so
     * the last page number is kept once nextPage turns false.
     */
    private var page: Int = 0
    private var nextPage: Boolean = false
    /**
     * Set while a request is in flight; it gates both new requests and the progress bar.
     */
    private var loading: Boolean = false
    private var fromScreen: String? = null

    private var imagelist: MutableList<String> = mutableListOf()
    private lateinit var reviewAdapter: ReviewImagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_images)

        // Must run before setupViews, which reads imagelist to decide whether a first fetch is
        // needed.
        getDataFromIntent()
        setupViews()

    }

    private fun getDataFromIntent() {
        intent?.let {
            // A missing id falls back to 0, and a missing URL list leaves imagelist empty.
            productId = it.getLongExtra(ARG_PRODUCT_ID, 0)
            fromScreen = it.getStringExtra("fromScreen")
            val list: ArrayList<String>? = it.getStringArrayListExtra(ARG_IMAGE_URLS)
            list?.let {
                imagelist.addAll(it)
            }
        }
    }

    private fun setupViews() {

        reviewAdapter = ReviewImagesAdapter(imagelist, this)

        binding.rvImages.apply {
            layoutManager = GridLayoutManager(context, REVIEW_IMAGES_SPAN_COUNT)
            adapter = reviewAdapter
        }

        binding.title = getString(R.string.product_images)
        // The toolbar back action reports isClicked true, while the system back path reports
        // false.
        binding.listener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearActivity(true)
            }

        }
        // Images passed in the intent count as the first page
        if (imagelist.isNotEmpty()) {
            page++
            nextPage = true
        } else {
            getReviewImages()
        }

        setupRecyclerViewScrollListener()
    }

    private fun getReviewImages() {
        if (loading) {
            return
        }
        loading = true
        handleProgress()
        // Both callbacks clear loading before anything else, so a failure lets a later scroll
        // retry the same page number.
        GetReviewImages(object : GetReviewImages.ReviewImageListener {
            override fun onFailure() {
                loading = false
                handleProgress()
            }

            override fun onSuccess(data: ReviewImagesResponse) {
                loading = false
                handleProgress()
                // For example, with page 1 requested and nextPageAvailable true, page becomes 2;
                // if it is false, page stays 1 and the scroll listener stops asking.
                nextPage = data.nextPageAvailable
                if (nextPage)
                    page++
                updateData(data)
            }

        }).sendRequest(productId, page)

    }

    /**
     * With 6 images shown and 4 returned, this appends them and notifies an insert of 4 items at
     * index 6; a null list changes nothing.
     */
    private fun updateData(data: ReviewImagesResponse) {
        data.reviewImages?.let {
            val prev = imagelist.size
            imagelist.addAll(it)
            reviewAdapter.notifyItemRangeInserted(prev, imagelist.size - prev)
        }
    }

    private fun handleProgress() {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun setupRecyclerViewScrollListener() {
        binding.rvImages.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // onScrolled fires many times per gesture, so the loading check stops duplicate
            // requests for the same page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list can no longer scroll down
                if (nextPage && !loading && !recyclerView.canScrollVertically(130))
                    getReviewImages()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with trackVisibleEvent in onStop, so the two calls bracket each visible period of
        // the screen.
        ClevertapUtils.timeVisibleEvent("ReviewImages",0,
            Pair<String,Any?>("screen",screenName), Pair<String,Any?>("fromScreen",fromScreen))
    }

    override fun onStop() {
        super.onStop()
        ClevertapUtils.trackVisibleEvent("ReviewImages",0,
            Pair<String,Any?>("screen",screenName), Pair<String,Any?>("fromScreen",fromScreen))
    }

    override fun onBackPressed() {
        clearActivity(false)
    }

    private fun clearActivity(isClicked: Boolean) {
        ClevertapUtils.trackBackButtonAction(screenName, isClicked, null)
        // This calls the superclass directly, because calling the overridden onBackPressed here
        // would loop back into clearActivity.
        super@ReviewImagesActivity.onBackPressed()
    }

    /**
     * value is the tapped grid position, and it is used as the starting index into a copy of the
     * current image list.
     */
    override fun onSubmit(value: Int) {
        ClevertapUtils.trackEvent("Click",Pair<String,Any?>("screen",screenName),
            Pair<String,Any?>("keyAction","Image Expanded View"),Pair<String,Any?>("position",value))
        ZoomImageDialog.showDialog(this, ArrayList(imagelist), value)
    }

    companion object {

        const val ARG_PRODUCT_ID = "arg_product_id"
        const val ARG_IMAGE_URLS = "arg_image_urls"
        const val REVIEW_IMAGES_SPAN_COUNT = 2

        fun startActivity(activity: Activity, productId: Long, imageUrls: ArrayList<String>, fromScreen: String?) {
            val intent = Intent(activity, ReviewImagesActivity::class.java)
            intent.putExtra(ARG_PRODUCT_ID, productId)
            intent.putStringArrayListExtra(ARG_IMAGE_URLS, imageUrls)
            intent.putExtra("fromScreen", fromScreen)
            activity.startActivity(intent)
        }
    }
}
