/*
 * Shows the empty-feed view only when this holder is at adapter position 0.
 */
package com.telvilix.shop.ui.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.FeedEmptyBinding

class EmptyFeedHolder(private val mBinding: FeedEmptyBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun bindData() {
        // Any other position hides it.
        mBinding.viewEmpty.isVisible = adapterPosition == 0
    }
}
