/*
 * Reports a ViewPager action type, with a position that defaults to null.
 */
package com.telvilix.shop.helper.listener

import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes

interface ViewPagerListener{
    fun onTouched(actionType: ViewPagerActionTypes,position: Int?=null)
}
