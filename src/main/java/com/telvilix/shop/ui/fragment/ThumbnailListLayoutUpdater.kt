/*
 * Sizes the thumbnail strip to fit its items, but no wider than the screen width minus a fixed
 * margin. Its height is the selected-thumbnail dimension.
 */
package com.telvilix.shop.ui.fragment

import android.widget.LinearLayout
import com.telvilix.shop.R
import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.ui.adapter.commerce.ProductThumbnailAdapter

internal class ThumbnailListLayoutUpdater(val items: List<*>, val binding: ProductDataBinding, val fragment: ProductDetailsFragment, val thumbnailAdapter: ProductThumbnailAdapter) : Runnable {
    override fun run() {
        val totalWidth = PixelUtils.getDimension(R.dimen.product_thumbnail_box) * items.size
        val screenWidth = PhoneUtils.getScreenWidth() - PixelUtils.getDimension(R.dimen.dp_32)
        // Example: 4 items at 60 px give 240 px, and with 400 px available the strip is 240 px
        // wide. With 8 items (480 px) it is capped at 400 px.
        val thumbListParams = LinearLayout.LayoutParams(minOf(totalWidth, screenWidth), PixelUtils.getDimension(R.dimen.product_thumbnail_selected))
        binding.thumbnailList.layoutParams = thumbListParams
    }
}
