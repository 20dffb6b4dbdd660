/*
 * RecyclerView holder base; subclasses render one item of T in onBind.
 */
package com.telvilix.shop.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: T)
}
