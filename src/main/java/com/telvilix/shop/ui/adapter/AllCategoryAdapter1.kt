/*
 * Builds the top level of a three-level category tree. Each row shows a category and, when it is
 * the expanded row, a nested list of its children built with AllCategoryAdapter2. selectedIndex
 * holds the expanded position; CategoryLevel1ClickListener toggles it and redraws the old and new
 * rows, which rebinds their arrow and nested list. screenName is passed down through every level
 * for tracking and redirection.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.databinding.AllCategoryItemBinding1
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.util.ext.addInsetItemDecoration
import com.telvilix.shop.util.ext.show

class AllCategoryAdapter1(private val categoryList: List<RelevantProductCategory>,
                          val screenName: String):
            RecyclerView.Adapter<AllCategoryAdapter1.AllCategoryHolder1>(){
    /**
     * Position of the expanded row; -1 means every row is collapsed.
     */
    var selectedIndex = -1

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: AllCategoryAdapter1.AllCategoryHolder1, position: Int) {
        try {
            holder.bindData(categoryList[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryHolder1 {
        val binding = AllCategoryItemBinding1.inflate(LayoutInflater.from(parent.context),parent,false)
        return AllCategoryHolder1(binding)
    }

    inner class AllCategoryHolder1(val binding: AllCategoryItemBinding1): RecyclerView.ViewHolder(binding.root){
        fun bindData(data: RelevantProductCategory) {
            // A row counts as expanded when its current adapter position equals selectedIndex; its
            // arrow is then turned 90 degrees.
            val isSelected = selectedIndex == adapterPosition
            binding.tvCategoryName.text = data.displayName
            binding.ivCategoryIcon.apply {
                LoadImageUtils.loadImage(context,this,data.squareImageUrl)
            }
            binding.ivArrow.rotation  = if (isSelected) 90f else 0f
            data.childCategories?.let { list ->
                // Index of the last selected child category, -1 if none
                var selectedIndex2 = -1
                list.forEachIndexed { index, relevantProductCategory ->
                    if (relevantProductCategory.selected)
                        selectedIndex2 = index
                }
                binding.rvCategoryList.apply {
                    show(isSelected)
                    binding.divider.show(isSelected)
                    // A new child adapter is made on every bind and starts with that last selected
                    // child as its expanded row.
                    val itemAdapter =  AllCategoryAdapter2(list,screenName,selectedIndex2)
                    adapter = itemAdapter
                    // Rows are recycled, so the divider decoration is added only while the nested
                    // list has none, which stops copies from stacking.
                    if (itemDecorationCount == 0) addInsetItemDecoration(R.drawable.all_category_divider)
                }
            }
            binding.root.setOnClickListener(
                CategoryLevel1ClickListener(
                    this@AllCategoryAdapter1,
                    this@AllCategoryHolder1,
                    data,
                    isSelected
                )
            )
        }
    }
}
