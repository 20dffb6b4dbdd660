/*
 * Listener that sets the image pager's height to each submitted value, with width at match-parent,
 * replacing its earlier layout params.
 */
package com.telvilix.shop.ui.fragment

import android.widget.FrameLayout
import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.helper.listener.IntegerListener

internal class ImagesPagerHeightListener(val binding: ProductDataBinding) : IntegerListener {
    override fun onSubmit(newInteger: Int) {
        binding.vpImages.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, newInteger)
    }
}
