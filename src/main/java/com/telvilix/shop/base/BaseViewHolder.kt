package com.telvilix.shop.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * item is nullable, so implementations must handle binding a null item.
     */
    abstract fun onBind(item: T?)
}
