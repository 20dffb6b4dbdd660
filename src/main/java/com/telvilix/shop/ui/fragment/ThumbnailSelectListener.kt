/*
 * Moves the image pager to the submitted thumbnail index through its currentItem setter, unlike
 * the auto scroller, which calls setCurrentIndex.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.ui.adapter.commerce.ProductThumbnailAdapter

internal class ThumbnailSelectListener(val binding: ProductDataBinding, val fragment: ProductDetailsFragment, val thumbnailAdapter: ProductThumbnailAdapter) : IntegerListener {
    override fun onSubmit(newInteger: Int) {
        binding.vpImages.currentItem = newInteger
    }
}
