/*
 * Wraps a nullable, mutable list of search hits.
 */
package com.telvilix.shop.data.response

data class SearchResultItems(val items: ArrayList<SearchResultItem>?)
