/*
 * Wraps the SearchResultItems that Gson reads from the JSON key data.
 */
package com.telvilix.shop.data.response

data class MallSearchAutocompleteResponse(
    val data: SearchResultItems
)
