/*
 * Holds two required ProductCategory lists and an optional BannerCollection, without Parcelable
 * support.
 */
package com.telvilix.shop.data.response

import java.util.ArrayList

data class ProductCategoriesResponse(
    val categoryViews: ArrayList<ProductCategory>,
    val collectionViews: ArrayList<ProductCategory>,
    val bannerCollection: BannerCollection?,
)
