/*
 * Same scroll tracking as the other-products listener, but for the review-images strip. Each
 * submit reports the last fully visible review image position under the Review Images label.
 */
package com.telvilix.shop.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvilix.shop.databinding.LayoutReviewHeaderBinding
import com.telvilix.shop.databinding.LayoutReviewImagesSnapshotBinding
import com.telvilix.shop.helper.listener.VoidListener
import java.util.ArrayList

internal class ReviewImagesScrollListener(val snapshotBinding: LayoutReviewImagesSnapshotBinding, val reviewImages: ArrayList<*>, val headerBinding: LayoutReviewHeaderBinding, val fragment: ProductDetailsFragment) : VoidListener {
    override fun onSubmit() {
        val layoutManager = snapshotBinding.rvReviewImages.layoutManager as LinearLayoutManager
        // A value of -1 (RecyclerView.NO_POSITION) means no image is fully visible, and it is
        // reported as is.
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        fragment.trackHorizontalListScroll(lastVisibleItem, "Review Images")
    }
}
