package com.telvilix.shop.ui.fragment

import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.helper.listener.IntegerListener
import unnamed.ThumbnailAdapter

internal class ThumbnailSelectListener(val binding: ProductDataBinding, val fragment: ProductDetailsFragment, val thumbnailAdapter: ThumbnailAdapter) : IntegerListener {
    override fun onSubmit(newInteger: Int) {
        // Selecting a thumbnail moves the image pager to the same index.
        binding.vpImages.currentItem = newInteger
    }
}
