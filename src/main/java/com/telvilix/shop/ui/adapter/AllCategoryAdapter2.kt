/*
 * Builds the second level of the category tree, inside an expanded top-level row. Each row shows a
 * name, an icon and a description, and the row at selectedIndex is expanded to list its children
 * through AllCategoryAdapter3. The starting selectedIndex comes from the parent, which passes the
 * last child flagged selected. CategoryLevel2ClickListener toggles selectedIndex and redraws the
 * affected rows.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.AllCategoryItemBinding2
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.showNullableText

class AllCategoryAdapter2 (private val categoryList: List<RelevantProductCategory>,
                           val screenName: String,
                           var selectedIndex: Int):
    RecyclerView.Adapter<AllCategoryAdapter2.AllCategoryHolder2>(){

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: AllCategoryHolder2, position: Int) {
        try {
            holder.bindData(categoryList[position])
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryHolder2 {
        val binding = AllCategoryItemBinding2.inflate(LayoutInflater.from(parent.context),parent,false)
        return AllCategoryHolder2(binding)
    }

    inner class AllCategoryHolder2(val binding: AllCategoryItemBinding2): RecyclerView.ViewHolder(binding.root){
        fun bindData(data: RelevantProductCategory) {
            // Expanded state is worked out again on each bind from selectedIndex, so redrawing a
            // row is enough to update it.
            val isSelected = selectedIndex == adapterPosition
            binding.apply {
                tvCategoryName.showNullableText(data.displayName)
                ivCategoryIcon.apply {
                    LoadImageUtils.loadImage(context, this, data.circleImageUrl)
                }
                tvCategoryInfo.apply {
                    showNullableText(data.description)
                    // show(false) runs after showNullableText, so the expanded row hides its
                    // description while collapsed rows keep it.
                    if (isSelected) show(false)
                }
                ivArrow.rotation = if (isSelected) 90f else 0f
                data.childCategories?.let { list ->
                    binding.rvCategoryList.apply {
                        binding.rvCategoryList.show(isSelected)
                        // A new third-level adapter is attached on each bind; this level adds no
                        // divider decoration.
                        adapter = AllCategoryAdapter3(list, screenName)
                    }
                }
                binding.root.setOnClickListener(
                    CategoryLevel2ClickListener(
                        this@AllCategoryAdapter2,
                        this@AllCategoryHolder2,
                        data,
                        isSelected
                    )
                )
            }

        }
    }
}
