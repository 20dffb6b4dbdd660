/*
 * Handles the similar-products strip. A picked index goes to the fragment, which swaps the shown
 * product. The view-more action opens the fragment's deep link.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.OtherProductSelectedListener
import com.telvilix.shop.ui.activity.DealTrackerModel

internal class OtherProductSelectionListener(val products: List<*>, val fragment: ProductDetailsFragment) : OtherProductSelectedListener {
    override fun onProductSelected(newInteger: Int) {
        fragment.replaceProduct(newInteger)
    }

    override fun onViewMoreProductsClick() {
        // Nothing happens unless the deep link and both activity tracking values are non-null. The
        // deal source is set on DeepLinkHelper before the link is handled.
        if (fragment.viewMoreProductsDeepLink != null && fragment.mActivity.orderSourceForTracking != null && fragment.mActivity.orderScreen != null) {
            DeepLinkHelper.dealSource = DealTrackerModel(fragment.mActivity.orderSourceForTracking!!, fragment.mActivity.orderScreen!!)
            DeepLinkHelper.handleDeepLink(fragment.mActivity, fragment.viewMoreProductsDeepLink, fragment.mActivity.screenName, fragment.trackingSource)
        }
    }
}
