package com.telvilix.shop.legacy.model.commerce

/**
 * One page of review image strings, together with whether a further page is available.
 */
data class ReviewImagesResponse(
    val reviewImages: List<String>?,
    val nextPageAvailable: Boolean
)
