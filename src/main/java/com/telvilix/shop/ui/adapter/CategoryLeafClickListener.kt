/*
 * Opens a leaf category when it is tapped. The listener takes the row's context as an Activity and
 * records a deal source for deep links. It then passes the category's url, link type and id to
 * DeepLinkHelper, together with the screen name and a fixed source label.
 */
package com.telvilix.shop.ui.adapter

import android.app.Activity
import android.view.View
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.databinding.AllCategoryItemBinding3
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.ui.activity.DealTrackerModel

class CategoryLeafClickListener(
    private val binding: AllCategoryItemBinding3,
    private val adapter: AllCategoryAdapter3,
    private val category: RelevantProductCategory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the row was inflated with a context that is not an Activity.
        val ma = binding.root.context as Activity
        // dealSource is set before the redirect call; other link types leave any earlier value in
        // place.
        if (category.linkOpenType == LinkOpenType.DEEP_LINK) DeepLinkHelper.dealSource =
            DealTrackerModel("CategoryTree", "Mall")
        DeepLinkHelper.handleRedirectionLink(
            ma,
            category.url,
            category.linkOpenType, adapter.screenName, "CategoryTree", category.id
        )
    }
}
