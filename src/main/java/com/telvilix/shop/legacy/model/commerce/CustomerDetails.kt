package com.telvilix.shop.legacy.model.commerce

import unnamed.JsonKey

/**
 * Only phoneNumber has no default, so every caller must supply it.
 */
data class CustomerDetails(
    @JsonKey("address")
    val address: Address? = null,
    @JsonKey("email")
    val email: String? = null,
    @JsonKey("phoneNumber")
    val phoneNumber: String,

    @JsonKey("name")
    val name: String? = null
)
