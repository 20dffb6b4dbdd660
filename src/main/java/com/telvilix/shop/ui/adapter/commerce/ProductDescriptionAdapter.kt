/*
 * Binds a list of product descriptions into data-bound rows, one row per description. The list is
 * read from descriptions on every count and bind.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ItemProductDescriptionBinding
import com.telvilix.shop.legacy.model.commerce.ProductDescription
import com.telvilix.shop.legacy.utilities.AppUtility

class ProductDescriptionAdapter: RecyclerView.Adapter<ProductDescriptionAdapter.ProductDescriptionViewHolder>() {

    /**
     * Assigning a new list does not refresh the view by itself; the list is read on the next count
     * or bind.
     */
    var descriptions: List<ProductDescription> = emptyList()

    override fun getItemCount(): Int {
        return descriptions.size
    }

    override fun onBindViewHolder(holder: ProductDescriptionViewHolder, position: Int) {
        try {
            // An index or binding exception is logged, and that row keeps whatever it showed
            // before.
            holder.bindData(descriptions[position])
        }
        catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductDescriptionViewHolder(ItemProductDescriptionBinding.inflate(inflater, parent, false))
    }

    inner class ProductDescriptionViewHolder(val binding: ItemProductDescriptionBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(description: ProductDescription) {
            binding.descriptionEnity = description
            // Applies the binding now rather than on the next frame, so the row is measured with
            // its new content.
            binding.executePendingBindings()
        }

    }

}
