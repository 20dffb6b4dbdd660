/*
 * Puts a feed title strip's title into its data-bound layout.
 */
package com.telvilix.shop.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.FeedTitleStripBinding
import com.telvilix.shop.web.model.FeedObject

class FeedTitleStripViewHolder(
    val binding: FeedTitleStripBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: FeedObject.FeedTitleStrip) {
        binding.apply {
            title = data.title
            // Applies the binding now, so a recycled row does not show the previous title for a
            // frame.
            executePendingBindings()
        }
    }
}
