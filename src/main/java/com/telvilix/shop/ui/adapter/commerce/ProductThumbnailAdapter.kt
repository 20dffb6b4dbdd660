/*
 * Shows a row of product thumbnails with one of them marked selected, kept both as the selected
 * flag on each ProductThumbnail and as the index in current. Construction selects index 0, so the
 * list needs at least one item. A tap goes through setSelected, which clears the old flag, sets
 * the new one and rebinds both rows, then reports the tapped position to the optional listener.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ItemProductThumbnailBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.model.commerce.ProductThumbnail
import com.telvilix.shop.legacy.utilities.AppUtility

class ProductThumbnailAdapter(
    val images: MutableList<ProductThumbnail>,
    val listener: IntegerListener? = null
) : RecyclerView.Adapter<ProductThumbnailAdapter.ThumbnailViewHolder>() {
    /**
     * Index of the selected thumbnail, or -1 for none, which holds only until init runs.
     */
    var current: Int = -1

    init {
        setSelected(0)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    fun setSelected(position: Int) {
        // Selecting the index that is already selected returns early, so no row is rebound.
        if (position == current) {
            return
        }
        if (current != -1) {
            images[current].selected = false
            notifyItemChanged(current)
        }
        current = position
        images[current].selected = true
        notifyItemChanged(current)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        try {
            holder.bindData(images[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        return ThumbnailViewHolder(
            ItemProductThumbnailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class ThumbnailViewHolder(val binding: ItemProductThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ProductThumbnail) {
            binding.also {
                it.imageEntity = data
                it.executePendingBindings()
                it.root.setOnClickListener {
                    setSelected(adapterPosition)
                    listener?.onSubmit(adapterPosition)
                }
            }
        }
    }

}
