/*
 * Reports a selected page position and whether a user swipe caused it.
 */
package com.telvilix.shop.helper.listener

interface UserPageChangeListener {
    fun onPageSelected(position: Int,isUserSwipe: Boolean)
}
