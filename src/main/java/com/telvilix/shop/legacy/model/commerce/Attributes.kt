/*
 * Holds a size string that Gson maps from the JSON key size.
 */
package com.telvilix.shop.legacy.model.commerce

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("size")
    val size: String,
)
