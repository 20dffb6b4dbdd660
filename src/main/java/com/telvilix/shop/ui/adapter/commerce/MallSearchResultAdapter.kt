/*
 * Lists search result names and passes the position of a tapped row to the IntegerListener. The
 * caller swaps in a whole new list through setList, which redraws every row.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.response.SearchResultItem
import com.telvilix.shop.databinding.ItemMallSearchResultBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.utilities.AppUtility

class MallSearchResultAdapter(val listener : IntegerListener) :
    RecyclerView.Adapter<MallSearchResultAdapter.SearchVieHolder>() {

    var results = ArrayList<SearchResultItem>()

    override fun getItemCount(): Int = results.size

    /**
     * The list passed in is stored by reference, not copied. Later changes made by the caller
     * appear only after another notify call.
     */
    fun setList(newResults : ArrayList<SearchResultItem>) {
        results = newResults
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchVieHolder, position: Int) {
        try {
            // A failure while binding a row is logged rather than thrown.
            holder.bindData(results[position])
        } catch (exp: Exception) {
            AppUtility.logException(exp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVieHolder {
        val binding = ItemMallSearchResultBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchVieHolder(binding)
    }

    inner class SearchVieHolder(val binding : ItemMallSearchResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindData(item : SearchResultItem) {
            binding.result = item.displayName
            binding.executePendingBindings()
            // Only the result text view responds to taps, not the whole row. The listener receives
            // the position read at tap time, not the item itself, so the caller maps the position
            // back to its own list.
            binding.tvResult.setOnClickListener {
                listener.onSubmit(adapterPosition)
            }
        }
    }
}
