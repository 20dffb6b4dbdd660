package com.telvilix.shop.legacy.model.commerce

/**
 * Wrapper for product thumbnail
 *
 *
 * [selected] determines whether this [imageUrl] is selected or not
 *
 */
class ProductThumbnail(val imageUrl: String, var selected: Boolean = false)
