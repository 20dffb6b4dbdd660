/*
 * Shows a single-choice list of user-type filters and tells a listener when the choice changes.
 * The selection is kept twice: in currentIndex and in each item's selected flag, which the row
 * layout gets through binding.user. Tapping a row that is not selected calls updateSelectedItem
 * and then onSelected with that row's FeedByAgeType. Tapping the selected row does nothing.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.model.ItemUserTypeFilter
import com.telvilix.shop.databinding.ItemUserTypeBinding
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.util.ext.notifyItem

class UserTypeListAdapter(
        private val userTypes: List<ItemUserTypeFilter>,
        private val selectionListener: UserTypeSelectionListener
) : RecyclerView.Adapter<UserTypeListAdapter.UserTypeItemHolder>() {
    /**
     * -1 means no row is selected yet.
     */
    var currentIndex = -1

    /**
     * Example: from 2 to 5, item 2's flag is cleared, item 5's is set and both rows are rebound; a
     * position outside userTypes throws on the flag write.
     */
    fun updateSelectedItem(position: Int) {
        val oldPos = currentIndex
        currentIndex = position
        if (oldPos != -1) {
            userTypes[oldPos].selected = false
        }
        userTypes[currentIndex].selected = true
        // On the first selection oldPos is -1 and is passed through unchanged.
        notifyItem(oldPos)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return userTypes.size
    }

    override fun onBindViewHolder(holder: UserTypeItemHolder, position: Int) {
        // A failure in one row's binding is logged, and the other rows still bind.
        try {
            holder.bindData(userTypes[position])
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTypeItemHolder {
        val itemBinding = ItemUserTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserTypeItemHolder(itemBinding)
    }

    inner class UserTypeItemHolder(val binding: ItemUserTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(userType: ItemUserTypeFilter) {
            binding.user = userType
            binding.listener = View.OnClickListener {
                // adapterPosition is compared with currentIndex so that repeated taps on the
                // chosen row fire no callback.
                if (adapterPosition != currentIndex) {
                    updateSelectedItem(adapterPosition)
                    selectionListener.onSelected(userType.userType)
                }
            }
            // The bindings are applied right away, so a recycled row does not show the previous
            // item's data until the next frame.
            binding.executePendingBindings()
        }
    }

    interface UserTypeSelectionListener {
        fun onSelected(userType: FeedByAgeType)
    }
}
