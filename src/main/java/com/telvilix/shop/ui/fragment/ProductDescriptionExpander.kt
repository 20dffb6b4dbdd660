/*
 * Runnable that checks whether the short product description is ellipsized. Only then does it fill
 * the full-description view with the HTML-parsed text, show the see-more action and wire its
 * click.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible

internal class ProductDescriptionExpander(val description: String, val binding: ProductDataBinding, val fragment: ProductDetailsFragment) : Runnable {
    override fun run() {
        if (UiUtils.isTextViewEllipsized(binding.tvProductDescription)) {
            binding.tvProductDescriptionFull.text = StringUtils.fromHtml(description)

            // If the text is not cut off, nothing here runs and the action's visibility is left as
            // it was.
            fragment.showDescriptionAction(true)
            binding.seeFullProductDetails.setOnClickListener {
                // Swap the truncated description for the full one on the fragment's current binding
                fragment.mBinding.tvProductDescription.gone()
                fragment.mBinding.tvProductDescriptionFull.visible()
                // The action is hidden again once the full text is showing, then the click is
                // recorded for tracking.
                fragment.showDescriptionAction(false)
                fragment.trackViewFullDescriptionClick()
            }
        }
    }
}
