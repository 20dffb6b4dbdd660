package com.telvilix.shop.legacy.model.commerce

import unnamed.JsonKey

/**
 * size is non-nullable and has no default, unlike sibling models.
 */
data class Attributes(
    @JsonKey("size")
    val size: String,
)
