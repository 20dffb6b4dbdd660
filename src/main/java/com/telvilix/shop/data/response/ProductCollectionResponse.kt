/*
 * Carries nullable lists of product groups and banners, with a tab title, a banner position and
 * whether another page exists.
 */
package com.telvilix.shop.data.response

import com.telvilix.shop.web.model.FeedObject

data class ProductCollectionResponse(val collections: List<ProductGroup>?,
                                     val banners: List<FeedObject.BannerItem>?,
                                     val tabTitle: String,
                                     val bannerPosition: Int,
                                     val nextPageAvailable: Boolean)
