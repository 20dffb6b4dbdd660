/*
 * Shows category chips with one highlighted choice and reports a newly chosen category to
 * onCategorySelected. currentIndex holds the selection; a tap on a different chip calls
 * updateSelectedItem, which rebinds the old and new rows so highlightSelectedItem repaints both,
 * then logs a tracking event and invokes the callback. No chip is highlighted until the first tap
 * or an outside call to updateSelectedItem.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.databinding.ItemProductCategoryBinding
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.util.ext.notifyItem
import com.telvilix.shop.util.tracking.CommerceTracking

class RelevantCategoryListAdapter(
    private val screenName: String?,
    private val subScreen: String?,
    private val categories: List<RelevantProductCategory>,
    private val onCategorySelected: (RelevantProductCategory) -> Unit
) :
    RecyclerView.Adapter<RelevantCategoryListAdapter.ViewHolder>() {

    /**
     * -1 means no chip is selected, so no position matches it in highlightSelectedItem.
     */
    private var currentIndex: Int = -1

    override fun getItemCount(): Int {
        return categories.size
    }

    fun updateSelectedItem(position: Int) {
        // The old index is kept so that row can be refreshed too; on the first selection it is
        // still -1.
        val previousIndex = currentIndex
        currentIndex = position
        notifyItem(previousIndex)
        notifyItemChanged(currentIndex)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProductCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemProductCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The selected chip gets pink text on the selected background and the others black text on
         * the plain one; both are set on every bind because views are recycled.
         */
        private fun highlightSelectedItem(position: Int) {
            val background: Int
            val color: Int
            if (position == currentIndex) {
                background = R.drawable.bg_category_selected
                color = R.color.pink
            } else {
                background = R.drawable.bg_category
                color = R.color.text_black
            }
            binding.categoryText.run {
                setBackgroundResource(background)
                setTextColor(ContextCompat.getColor(context, color))
            }
        }

        fun bindData(category: RelevantProductCategory) {
            binding.also {
                it.category = category
                it.executePendingBindings()
                highlightSelectedItem(adapterPosition)
                it.root.setOnClickListener {
                    // Tapping the chip that is already selected does nothing: no rebind, no event
                    // and no callback.
                    if (adapterPosition != currentIndex) {
                        updateSelectedItem(adapterPosition)
                        CommerceTracking.trackMallCategoryFilterEvent(
                            screenName,
                            "Category Filter Click",
                            category.id,
                            layoutPosition,
                            subScreen
                        )
                        onCategorySelected.invoke(category)
                    }
                }
            }
        }
    }
}
