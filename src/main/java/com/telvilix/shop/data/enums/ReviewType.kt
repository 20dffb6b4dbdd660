/*
 * Review categories, with a helper that picks one media item list from a map keyed by them.
 */
package com.telvilix.shop.data.enums

import com.telvilix.shop.web.model.FeedObject

enum class ReviewType {
    ALL, EXPERT, USER;

    companion object {
        fun getReviewItems(map: Map<ReviewType, List<FeedObject.MediaItem>>): List<FeedObject.MediaItem>? {
            // Keys are checked in declaration order ALL, EXPERT, USER and the first present one
            // wins, so a map holding USER and EXPERT yields the EXPERT list and an empty map
            // yields null.
            ReviewType.values().forEach {
                if (map.containsKey(it)) return map[it]
            }
            return null
        }
    }
}
