/*
 * Reports horizontal product scrolling: when the list signals a submit, it passes the last
 * completely visible position to the holder's scroll tracking.
 */
package com.telvilix.shop.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.databinding.ItemProductGroupBinding
import com.telvilix.shop.helper.listener.VoidListener

class ProductScrollListener(
  val linearLayoutManager: LinearLayoutManager,
  val itemBinding: ItemProductGroupBinding,
  val holder: ProductGroupViewHolder,
  val item: ProductGroup
) : VoidListener {
  override fun onSubmit() {
    holder.trackProductScroll(linearLayoutManager.findLastCompletelyVisibleItemPosition())
  }
}
