/*
 * Opens the zoom image dialog on the fragment's activity for the review images, starting at the
 * image whose index was submitted.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.databinding.LayoutReviewHeaderBinding
import com.telvilix.shop.helper.listener.IntegerListener
import java.util.ArrayList

internal class ReviewImageZoomListener(val reviewImages: ArrayList<String>, val headerBinding: LayoutReviewHeaderBinding, val fragment: ProductDetailsFragment) : IntegerListener {
    override fun onSubmit(newInteger: Int) {
        ZoomImageDialog.showDialog(fragment.mActivity, reviewImages, newInteger)
    }
}
