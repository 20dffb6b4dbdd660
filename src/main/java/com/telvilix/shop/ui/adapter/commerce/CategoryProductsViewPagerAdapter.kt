/*
 * Creates one CategoryProductsFragment per category of the response at construction and serves
 * them as pager pages, each titled by its category's displayName. With no category list, a single
 * fragment without a category is made. Only the page at index selected is flagged as selected.
 */
package com.telvilix.shop.ui.adapter.commerce

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telvilix.shop.data.response.CategoryProductResponse
import com.telvilix.shop.ui.fragment.CategoryProductsFragment
import androidx.fragment.app.FragmentPagerAdapter

class CategoryProductsViewPagerAdapter(val fragmentManager: FragmentManager,
                                       private val response: CategoryProductResponse,
                                       private val dealSourceType: String,
                                       private val dealSourceSubType: String,
                                       private val cardType: String?,
                                       private val identifier: String?,
                                       private val selected: Int) : FragmentPagerAdapter(fragmentManager, 1) {

    val fragments: ArrayList<CategoryProductsFragment> = arrayListOf()

    override fun getPageTitle(position: Int): CharSequence? {
        // Null when the response has no category list, so the single fallback page has no title.
        return response.categories?.let { it[position]?.displayName }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        // An empty list makes zero pages; only a null list reaches the fallback. For example,
        // three categories with selected 1 give three fragments, and only the second is flagged.
        response.categories?.let { categories ->
            categories.forEachIndexed { index, category ->
                fragments.add(CategoryProductsFragment.newInstance(dealSourceType, dealSourceSubType, response, cardType, identifier, category.id, category.displayName, index == selected))
            }
        }?: kotlin.run {
            fragments.add(CategoryProductsFragment.newInstance(dealSourceType, dealSourceSubType, response, cardType, identifier))
        }
    }
}
