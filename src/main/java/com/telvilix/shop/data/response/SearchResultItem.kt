/*
 * Single search hit: a display name, a deeplink and an optional type string.
 */
package com.telvilix.shop.data.response

data class SearchResultItem(val displayName: String, val deeplink: String, val type: String?)
