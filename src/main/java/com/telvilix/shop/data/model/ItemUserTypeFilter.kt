/*
 * Pairs a user type with integer icon and title values and a mutable selection flag.
 */
package com.telvilix.shop.data.model

import com.telvilix.shop.legacy.constants.FeedByAgeType

data class ItemUserTypeFilter(
    val userType: FeedByAgeType,
    val icon: Int,
    val title: Int,
    var selected: Boolean = false
)
