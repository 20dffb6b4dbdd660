/*
 * Holds a deal's top review and its author's profile, and turns them into a media feed item for
 * display.
 */
package com.telvilix.shop.web.dao

import com.telvilix.shop.helper.transform.FeedMapper
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.Profile

class DealProductData(var topReview: HomeFeedData.FeedObject.Item? = null, var topReviewProfile: HomeFeedData.Profile? = null) : BaseData() {

    fun getReview(): FeedObject.MediaItem? {
        var feed: FeedObject.MediaItem? = null
        topReview?.let {
            // Maps the review as a content item at position 0; only a MediaItem result is kept,
            // and any other item type gives null.
            val tmpFeed = FeedMapper.mapFeedItem(0, it, FeedType.CONTENT.name).second
            feed = if (tmpFeed is FeedObject.MediaItem) tmpFeed else null
            // The profile is attached only when mapping gave a MediaItem, because feed is null
            // otherwise.
            topReviewProfile?.let { profile ->
                feed?.profile = Profile(profile)
            }
        }

        return feed
    }
}
