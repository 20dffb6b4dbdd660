/*
 * On a click of the see-all control, records the tap first. Then it starts the review images
 * activity with the product id, the image list and the fragment's source-screen value.
 */
package com.telvilix.shop.ui.fragment

import android.view.View
import com.telvilix.shop.databinding.LayoutReviewHeaderBinding
import com.telvilix.shop.ui.activity.ReviewImagesActivity
import java.util.ArrayList

internal class ReviewImagesSeeAllClickListener(val reviewImages: ArrayList<String>, val headerBinding: LayoutReviewHeaderBinding, val fragment: ProductDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackReviewImagesSeeAllButton()
        ReviewImagesActivity.startActivity(fragment.mActivity, fragment.product.id, reviewImages, fragment.fromScreenValue)
    }
}
