/*
 * Toggles expansion of a second-level category row, redraws the affected rows and reports the
 * click with the new expanded index.
 */
package com.telvilix.shop.ui.adapter

import android.view.View
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.util.ext.notifyItem
import com.telvilix.shop.util.tracking.CommerceTracking

class CategoryLevel2ClickListener(private val adapter: AllCategoryAdapter2,
                                  private val holder: AllCategoryAdapter2.AllCategoryHolder2,
                                  private val category: RelevantProductCategory,
                                  private val isSelected: Boolean): View.OnClickListener {
    override fun onClick(v: View?) {
        val oldSelectedIndex = adapter.selectedIndex
        // A tap on another row moves expansion to it, and a tap on the expanded row collapses it.
        // For example, with 0 selected, tapping row 2 gives 2 and tapping row 0 gives -1.
        adapter.selectedIndex = if (adapter.selectedIndex != holder.adapterPosition) holder.adapterPosition else -1
        // Redraws both positions so that the old row collapses and the new one expands; either
        // position may be -1.
        adapter.notifyItem(oldSelectedIndex)
        adapter.notifyItem(adapter.selectedIndex)
        // The new selectedIndex is passed along, so a collapse is reported as -1.
        CommerceTracking.trackCategoryTreeClick(adapter.screenName,category.id,holder.adapterPosition,adapter.selectedIndex)
    }
}
