/*
 * Shows a row of product image tiles, plus an optional trailing "view all" tile when
 * viewMoreProducts is set, and reports taps to the supplied listener. The view-all tile has no
 * natural height of its own. The first product tile laid out while viewMoreProducts is true
 * records its image height in viewHeight and asks the adapter to rebind the last slot. That tile
 * then applies the stored height so it matches the product images.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ProductSimilarAllBinding
import com.telvilix.shop.databinding.ProductSimilarItemBinding
import com.telvilix.shop.helper.listener.OtherProductSelectedListener
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.utilities.AppUtility

class OtherProductsAdapter(val products: List<ProductData>, val listener: OtherProductSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TypeProduct = 0
        const val TypeViewAll = 1
    }

    /**
     * Image height from the first laid-out product tile; stays null until measured, and once set
     * it is never replaced.
     */
    var viewHeight: Int? = null
    var viewMoreProducts: Boolean = false

    override fun getItemCount(): Int {
        // One extra slot at index products.size holds the view-all tile, e.g. 4 products give 5
        // items.
        return if(viewMoreProducts) products.size + 1 else products.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the product list is the view-all tile, and that slot exists only
        // when viewMoreProducts is true.
        return if(position == products.size) TypeViewAll else TypeProduct
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when(holder) {
                is ProductSimilarItemHolder -> holder.bindData(products[position])
                is ProductSimilarAllHolder -> holder.bindData()
            }
        }
        catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
                TypeViewAll -> ProductSimilarAllHolder(ProductSimilarAllBinding.inflate(inflater, parent, false))
                else -> ProductSimilarItemHolder(ProductSimilarItemBinding.inflate(inflater, parent, false))
        }
    }

    inner class ProductSimilarItemHolder(val binding: ProductSimilarItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(productData: ProductData) {

            binding.setImageUrl(productData.productImageUrl)
            binding.executePendingBindings()

            // Posted so the image has been measured; before layout its height reads 0, which the
            // guard rejects.
            binding.ivProduct.post {
                if(viewHeight == null && viewMoreProducts && binding.ivProduct.height > 0) {
                    viewHeight = binding.ivProduct.height
                    // Rebinds the view-all tile so its posted block can pick up the newly stored
                    // height.
                    notifyItemChanged(products.size)
                }
            }

            // adapterPosition is read at click time, so the listener gets the tile's current index
            // rather than its index at bind time.
            binding.root.setOnClickListener { listener.onProductSelected(adapterPosition) }
        }

    }

    inner class ProductSimilarAllHolder(val binding: ProductSimilarAllBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData() {
            // Posted so the root has layout params from its parent; if no product height is known
            // yet, the tile keeps its layout height.
            binding.root.post {
                viewHeight?.let {
                    binding.root.layoutParams = binding.root.layoutParams.apply { this.height = it }
                }
            }

            binding.root.setOnClickListener { listener.onViewMoreProductsClick() }
        }

    }
}
