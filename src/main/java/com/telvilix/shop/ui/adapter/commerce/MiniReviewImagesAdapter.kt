/*
 * Shows review images from a list of URL strings and reports the position of a tapped image to an
 * optional IntegerListener.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ItemMiniReviewImageBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.utilities.AppUtility

class MiniReviewImagesAdapter(
    val images: List<String>,
    val listener : IntegerListener? = null
) : RecyclerView.Adapter<MiniReviewImagesAdapter.MiniReviewImageViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: MiniReviewImageViewHolder, position: Int) {
        try {
            // A failure while binding an image is logged rather than thrown.
            holder.bindData(images[position])
        } catch (exp: Exception) {
            AppUtility.logException(exp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniReviewImageViewHolder {
        val binding = ItemMiniReviewImageBinding.inflate(LayoutInflater
            .from(parent.context), parent, false)
        return MiniReviewImageViewHolder(binding)
    }

    inner class MiniReviewImageViewHolder(val binding : ItemMiniReviewImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindData(url: String) {
            binding.urlEntity = url
            binding.executePendingBindings()
            // With no listener the tap does nothing. adapterPosition is read when the tap happens,
            // and RecyclerView gives NO_POSITION if the item is no longer in the adapter.
            binding.root.setOnClickListener {
                listener?.onSubmit(adapterPosition)
            }
        }
    }
}
