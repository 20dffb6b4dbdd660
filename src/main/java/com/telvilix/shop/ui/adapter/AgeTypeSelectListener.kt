/*
 * Handles a tap on an age type row by recording a temporary age type first. It then moves the
 * adapter's selection and informs the selection listener, but only when the tapped row is not
 * already the selected one.
 */
package com.telvilix.shop.ui.adapter

import android.view.View
import com.telvilix.shop.data.model.ItemAgeType
import com.telvilix.shop.legacy.constants.FeedByAgeType

class AgeTypeSelectListener(
    private val adapter: AgeTypeListAdapter,
    private val item: ItemAgeType,
    private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the two early age ranges are remembered as a temporary choice
        adapter.tempAgeType = when(item.ageType){
            FeedByAgeType.ZERO_TO_ONE_YEAR_BORN,FeedByAgeType.ONE_TO_TWO_YEAR_BORN->item.ageType
            else->null
        }
        if (position != adapter.currentIndex) {
            adapter.updateSelectedItem(position)
            adapter.selectionListener.onSelected(item)
        }
    }
}
