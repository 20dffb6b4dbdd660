/*
 * Builds the bottom level of the category tree. Each row shows a category's name and circle image
 * and has no nested list or expanded state. A tap goes to CategoryLeafClickListener, which opens
 * the category's link using this adapter's screenName. As at the upper levels, binding errors are
 * logged rather than thrown.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.AllCategoryItemBinding3
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils

class AllCategoryAdapter3 (private val categoryList: List<RelevantProductCategory>,
                           val screenName: String): RecyclerView.Adapter<AllCategoryAdapter3.AllCategoryHolder3>(){
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: AllCategoryHolder3, position: Int) {
        try {
            holder.bindData(categoryList[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryHolder3 {
        val binding = AllCategoryItemBinding3.inflate(LayoutInflater.from(parent.context),parent,false)
        return AllCategoryHolder3(binding)
    }

    inner class AllCategoryHolder3(val binding: AllCategoryItemBinding3): RecyclerView.ViewHolder(binding.root){
        fun bindData(data: RelevantProductCategory) {
            // The name is assigned directly here, whereas the second level goes through
            // showNullableText.
            binding.tvCategoryName.text = data.displayName
            binding.ivCategoryIcon.apply {
                LoadImageUtils.loadImage(context,this,data.circleImageUrl)
            }
            binding.apply {
                // The listener receives the binding so that, on a tap, it can reach the row's
                // context as an Activity.
                root.setOnClickListener(
                    CategoryLeafClickListener(this, this@AllCategoryAdapter3, data)
                )
            }
        }
    }
}
