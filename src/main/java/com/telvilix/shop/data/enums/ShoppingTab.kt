/*
 * Shopping tabs by position: getTab(index) throws outside 0..3, getTag is the ordinal as text, and
 * only Category and Recent hide the bars.
 */
package com.telvilix.shop.data.enums

enum class ShoppingTab {
 Home,Collection, Category,Recent;

    companion object {
        fun getTab(index: Int) = values()[index]
    }

    fun getTag() = "$ordinal"
    fun showBars()= when(this) {
        Category, Recent -> false
        else -> true
    }
}
