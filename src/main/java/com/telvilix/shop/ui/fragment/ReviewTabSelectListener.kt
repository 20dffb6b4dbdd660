/*
 * Maps a selected tab index to its ReviewTab and asks the fragment to reload reviews for it.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.model.commerce.ReviewTab

internal class ReviewTabSelectListener(val reviewTabs: List<*>, val fragment: ProductDetailsFragment) : IntegerListener {
    override fun onSubmit(newInteger: Int) {
        // An index outside the list, or an element that is not a ReviewTab, throws here.
        fragment.refreshReviews(reviewTabs[newInteger] as ReviewTab)
    }
}
