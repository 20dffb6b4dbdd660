/*
 * Toggles expansion of a top-level category row, redraws the affected rows and reports the click
 * with the new expanded index.
 */
package com.telvilix.shop.ui.adapter

import android.view.View
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.util.ext.notifyItem
import com.telvilix.shop.util.tracking.CommerceTracking

class CategoryLevel1ClickListener(private val adapter: AllCategoryAdapter1,
                                  private val holder: AllCategoryAdapter1.AllCategoryHolder1,
                                  private val category: RelevantProductCategory,
                                  private val isSelected: Boolean):View.OnClickListener {
    override fun onClick(v: View?) {
        val oldSelectedIndex = adapter.selectedIndex
        // Tapping a collapsed row expands it; tapping the expanded row gives -1. For example, with
        // 3 selected, tapping row 3 gives -1 and tapping row 1 gives 1.
        adapter.selectedIndex = if (adapter.selectedIndex != holder.adapterPosition) holder.adapterPosition else -1
        // Both the old and the new positions are redrawn, and either one may be -1.
        adapter.notifyItem(oldSelectedIndex)
        adapter.notifyItem(adapter.selectedIndex)
        // The new selectedIndex is tracked, so -1 here records a collapse.
        CommerceTracking.trackCategoryTreeClick(adapter.screenName,category.id,holder.adapterPosition,adapter.selectedIndex)
    }
}
