/*
 * Shows review images from a list of URLs and reports the tapped position to the optional
 * listener. Each holder sets the URL on its binding and flushes it at once, and binding errors are
 * logged instead of thrown. The adapter keeps no selection, so a tap only passes the position on.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ItemReviewImageBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.utilities.AppUtility

class ReviewImagesAdapter(
    val images: MutableList<String>,
    val listener: IntegerListener? = null
) : RecyclerView.Adapter<ReviewImagesAdapter.ReviewImageViewHolder>() {
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        try {
            holder.bindData(images[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        return ReviewImageViewHolder(
            ItemReviewImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class ReviewImageViewHolder(val binding: ItemReviewImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(url: String) {
            binding.also {
                it.urlEntity = url
                it.executePendingBindings()
                it.root.setOnClickListener {
                    // adapterPosition is read at tap time, so it gives the item's current place in
                    // the adapter rather than the one it had at bind time.
                    listener?.onSubmit(adapterPosition)
                }
            }
        }

    }

}
