/*
 * Expands the description list. It hides the see-more action, gives the adapter the full list,
 * announces only the rows past those already shown, then records the click.
 */
package com.telvilix.shop.ui.fragment

import android.view.View
import com.telvilix.shop.databinding.ProductDataBinding
import com.telvilix.shop.legacy.model.commerce.ProductDescription
import com.telvilix.shop.ui.adapter.commerce.ProductDescriptionAdapter
import java.util.ArrayList

internal class ViewFullDescriptionClickListener(val descriptionAdapter: ProductDescriptionAdapter, val descriptions: ArrayList<ProductDescription>, val binding: ProductDataBinding, val fragment: ProductDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showDescriptionAction(false)
        // The adapter must already show the first descriptionLinesVisible entries of this list, or
        // the range insert below will not match its rows.
        descriptionAdapter.descriptions = descriptions
        // The insert starts after the lines already shown: with 3 visible and 10 descriptions,
        // positions 3 to 9 are announced.
        descriptionAdapter.notifyItemRangeInserted(fragment.product.descriptionLinesVisible, descriptions.size - fragment.product.descriptionLinesVisible)
        fragment.trackViewFullDescriptionClick()
    }
}
