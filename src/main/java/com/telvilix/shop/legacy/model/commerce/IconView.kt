/*
 * Describes one commerce icon: its type, title, new-tag flag, and optional click action, link open
 * type and image.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.enums.CommerceIconType
import com.telvilix.shop.data.enums.LinkOpenType

data class IconView(
    var iconType: CommerceIconType,
    val ctaClickAction: String? = null,
    val title: String,
    val newTagVisible: Boolean,
    val linkOpenType: LinkOpenType? = null,
    val image: String? = null
)
