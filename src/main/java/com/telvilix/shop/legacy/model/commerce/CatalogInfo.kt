/*
 * Holds a catalog's id with an optional name, description and product list.
 */
package com.telvilix.shop.legacy.model.commerce

data class CatalogInfo(
    var id: String,
    var name: String? = null,
    var description: String? = null,
    var products: List<ProductData>? = null
)
