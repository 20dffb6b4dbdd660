package com.telvilix.shop.legacy.utilities.imagepicker.features

/**
 * A picked image, copied to a local file at path.
 */
data class Image(val path: String)
