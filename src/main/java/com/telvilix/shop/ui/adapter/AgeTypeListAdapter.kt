/*
 * Shows age types as a list and keeps the selected row's position in currentIndex. Binding a row
 * takes over its selected flag. While no temporary choice exists, binding also preselects the row
 * whose age type equals AppPrefs.shoppingUser. Each bound row gets an AgeTypeSelectListener, which
 * writes tempAgeType and, for a row other than the current one, calls updateSelectedItem and then
 * the selection listener.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.model.ItemAgeType
import com.telvilix.shop.databinding.ItemAgeTypeBinding
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.util.ext.notifyItem

class AgeTypeListAdapter(
    val ageTypes: List<ItemAgeType>,
    val selectionListener: AgeTypeSelectionListener
) : RecyclerView.Adapter<AgeTypeListAdapter.AgeTypeItemHolder>() {

    /**
     * Position of the selected row, or -1 before any selected row is bound; both bindData and
     * updateSelectedItem write it.
     */
    var currentIndex = -1
    /**
     * Written by every click; while it stays null, bindData may preselect the stored shopping
     * user's row.
     */
    var tempAgeType: FeedByAgeType? = null

    val list: List<ItemAgeType>
        get() = ageTypes

    inner class AgeTypeItemHolder(val binding: ItemAgeTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            val ageTypeItem = list[position]
            // A row already flagged selected claims currentIndex, even if another row held it
            // before.
            if (ageTypeItem.selected)
                currentIndex = position

            // Preselect the stored shopping user type until the user picks one
            if (ageTypeItem.ageType == AppPrefs.shoppingUser && tempAgeType == null &&
                (currentIndex == -1 || currentIndex == position)) {
                // The match only takes effect when no row is selected yet or this row already is,
                // so it does not take selection from an earlier row.
                list[position].selected = true
                ageTypeItem.selected = true
                currentIndex = position
            }

            binding.item = ageTypeItem
            // A new listener is made on each bind, so a click reports the position from the latest
            // bind.
            binding.listener = AgeTypeSelectListener(this@AgeTypeListAdapter, ageTypeItem, position)
            binding.executePendingBindings()
        }
    }

    /**
     * Moves the selection. For example, with currentIndex 2 and position 5, row 2 is cleared, row
     * 5 is set and both are redrawn; with currentIndex -1 no flag is cleared.
     */
    fun updateSelectedItem(position: Int) {
        val currIndex = currentIndex
        currentIndex = position
        if (currIndex != -1) {
            list[currIndex].selected = false
        }
        list[currentIndex].selected = true
        notifyItem(currIndex)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: AgeTypeItemHolder, position: Int) {
        // Binding errors are logged instead of thrown, so one bad row does not stop the list from
        // binding.
        try {
            holder.bindData(position)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeTypeItemHolder {
        val itemView = ItemAgeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgeTypeItemHolder(itemView)
    }

    interface AgeTypeSelectionListener {
        fun onSelected(ageTypeItem: ItemAgeType)
    }
}
