/*
 * A feed entry whose getLikes adds one while isLiked is set (5 becomes 6); a null id or count
 * reads as 0.
 */
package com.telvilix.shop.web.model

open class FeedItem(var id: Long? = 0L, val likeCount: Int? = 0) {

    var isLiked: Boolean = false
    var isSaved: Boolean = false

    fun getFeedId(): Long = id ?: 0L

    fun getLikes() = likeCount?.run {
        when (isLiked) {
            true -> this + 1
            else -> this
        }
    } ?: 0
}
