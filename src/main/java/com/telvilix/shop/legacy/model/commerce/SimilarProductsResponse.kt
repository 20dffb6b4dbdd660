/*
 * The similar-products result: an optional product collection and an optional list of categories,
 * either of which may be null.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.response.ProductCategory
import com.telvilix.shop.data.response.ProductGroup

data class SimilarProductsResponse(
    val collectionView: ProductGroup?,
    val categoryViews: List<ProductCategory>?
)
