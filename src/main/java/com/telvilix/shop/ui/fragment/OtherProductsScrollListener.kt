/*
 * On each submit, reports the last fully visible position in the other-products list to the
 * fragment's horizontal-scroll tracking, under a fixed label.
 */
package com.telvilix.shop.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvilix.shop.databinding.PdpOtherProductsBinding
import com.telvilix.shop.helper.listener.VoidListener

internal class OtherProductsScrollListener(val binding: PdpOtherProductsBinding, val products: List<*>, val fragment: ProductDetailsFragment) : VoidListener {
    override fun onSubmit() {
        val layoutManager = binding.rvOtherProducts.layoutManager as LinearLayoutManager
        // This is RecyclerView.NO_POSITION (-1) when no item is fully shown, and -1 is passed on
        // unchanged.
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        fragment.trackHorizontalListScroll(lastVisibleItem, "Similar Products")
    }
}
