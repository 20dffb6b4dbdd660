/*
 * Shows review tabs as a single-choice row. The tabs' own selected flags mark the chosen tab, and
 * current holds its index. Each click reports the position to the optional listener and then moves
 * the selection.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.databinding.ItemReviewTabBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.model.commerce.ReviewTab
import com.telvilix.shop.legacy.utilities.AppUtility

class ReviewTabsAdapter(
    val tabs: List<ReviewTab>,
    val listener : IntegerListener? = null
) : RecyclerView.Adapter<ReviewTabsAdapter.ReviewTabViewHolder>(){

    /**
     * -1 means no tab is selected yet. Init replaces it with 0 whenever the list has at least one
     * tab.
     */
    var current : Int = -1

    override fun getItemCount(): Int = tabs.size

    /**
     * Clears every flag first, so a tab passed in already selected cannot stay marked alongside
     * tab 0.
     */
    init {
        for(t in tabs){
            t.selected = false
        }
        if(tabs.isNotEmpty()){
            setSelected(0)
        }
    }

    fun setSelected(position : Int){
        // Choosing the tab that is already current changes nothing and redraws nothing.
        if (position == current) {
            return
        } else {
            if(current != -1){
                tabs.get(current).selected = false
                notifyItemChanged(current)
            }
        }
        // Only the old and new rows are redrawn. For example, moving from tab 0 to tab 2 notifies
        // rows 0 and 2.
        current = position
        tabs.get(current).selected = true
        notifyItemChanged(current)
    }

    override fun onBindViewHolder(holder: ReviewTabViewHolder, position: Int) {
        try {
            holder.bindData(tabs[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewTabViewHolder {
        val itemBinding = ItemReviewTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewTabViewHolder(itemBinding)
    }

    inner class ReviewTabViewHolder(val binding: ItemReviewTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: ReviewTab) {
            with(binding) {
                tabsEntity = data
                executePendingBindings()
                binding.root.setOnClickListener {
                    // The listener runs before setSelected, so it hears every click, including one
                    // on the tab already selected.
                    listener?.onSubmit(adapterPosition)
                    setSelected(adapterPosition)
                }
            }

        }
    }

}
