/*
 * Footer row of a paged feed: a spinner while another page exists, an end-of-feed message
 * otherwise.
 */
package com.telvilix.shop.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.FeedLoadMoreBinding
import com.telvilix.shop.util.ext.show

class FeedLoadMoreHolder(private val mBinding: FeedLoadMoreBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bindData(nextPageAvailable: Boolean) {
        // Exactly one of the two views is shown.
        mBinding.pbLoading.show(nextPageAvailable)
        mBinding.tvFeedEnd.show(!nextPageAvailable)
    }
}
