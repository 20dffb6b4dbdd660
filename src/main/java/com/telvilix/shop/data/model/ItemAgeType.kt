/*
 * Pairs an age type and integer title with mutable hasChildren and selected flags.
 */
package com.telvilix.shop.data.model

import com.telvilix.shop.legacy.constants.FeedByAgeType

data class ItemAgeType(
    val ageType: FeedByAgeType,
    val title: Int,
    var hasChildren: Boolean = false,
    var selected: Boolean = false
)
