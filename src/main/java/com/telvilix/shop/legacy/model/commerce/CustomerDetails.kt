/*
 * Holds a customer's contact details as mapped by Gson, where only phoneNumber is declared
 * non-null and has no default.
 */
package com.telvilix.shop.legacy.model.commerce

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("name")
    val name: String? = null
)
