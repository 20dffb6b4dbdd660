/*
 * Runnable that moves the product image pager forward one page and then reposts itself on the
 * fragment's handler after 4000 ms, so a single post starts a repeating loop.
 */
package com.telvilix.shop.ui.fragment

import android.os.Handler
import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.util.widget.UserViewPager
import com.telvilix.shop.ui.adapter.commerce.ProductThumbnailAdapter

internal class ImagesPagerAutoScroller(val images: List<*>, val binding: ProductDataBinding, val fragment: ProductDetailsFragment, val thumbnailAdapter: ProductThumbnailAdapter) : Runnable {
    override fun run() {
        // Advance to the next image, wrapping around after the last one
        if (!fragment.stopViewPager) {
            // The pager comes from fragment.mBinding, not the binding field. While stopViewPager
            // is true the page stays put, but the loop still reschedules.
            with(fragment.mBinding.vpImages) {
                val nextImageIndex = currentItem + 1
                // With 5 images on index 4, next is 5, which equals the size, so it wraps to 0.
                setCurrentIndex(if (nextImageIndex == images.size) 0 else nextImageIndex, false)
            }
        }

        val handler: Handler? = fragment.handler
        // A null handler means nothing is reposted and the loop ends.
        handler?.postDelayed(this, 4000L)
    }
}
