/*
 * Turns server feed payloads, meaning HomeFeedData items and profile maps, into the app's
 * FeedObject and Profile models. mapFeedItem does the core work: it re-serializes each raw item to
 * JSON with Gson and parses it back into the model class for its FeedType, reporting whether the
 * item can be shown. mapProfileFeed and mapProfileOrders run it over a list, drop unsupported
 * items and wrap the rest through createFeedObject. getProfileFeed picks one of those two by its
 * order flag and, for non-order feeds, adds the profiles from mapProfiles. Errors on single
 * entries are logged and the entry is skipped, so one bad item does not abort the whole mapping.
 */
package com.telvilix.shop.helper.transform

import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.GenericUtils
import com.telvilix.shop.web.dao.HomeFeedData
import com.telvilix.shop.web.dao.ProfileFeedData
import com.telvilix.shop.web.model.FeedItem
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.Profile
import com.telvilix.shop.web.model.ProfileData
import com.google.gson.Gson

class FeedMapper {

    companion object {
        /**
         * Wraps an item as a CONTENT feed object and leaves the two trailing FeedObject arguments
         * null.
         */
        @JvmStatic
        fun createFeedObject(feedItem: FeedItem?): FeedObject {
            return createFeedObject(feedItem, FeedType.CONTENT)
        }

        @JvmStatic
        fun createOrderFeedObject(feedItem: FeedItem?): FeedObject {
            return createFeedObject(feedItem, FeedType.ORDER)
        }

        /**
         * The feed object stores the type as its enum name string, so FeedType.ORDER is stored as
         * "ORDER".
         */
        @JvmStatic
        fun createFeedObject(
            feedItem: FeedItem?,
            feedType: FeedType
        ) = FeedObject(
            feedType.name,
            feedItem,
            null,
            null
        )

        /**
         * Merges a newly loaded profile map with the one already held. A key in both maps keeps
         * the new Profile object, but that object's description, displayName and followersCount
         * are overwritten in place from the old one. A key only in the new map passes through
         * unchanged, and a key only in the old map is dropped.
         */
        @JvmStatic
        fun getFeedProfiles(
            oldProfiles: HashMap<String, com.telvilix.shop.web.model.Profile>,
            newProfiles: HashMap<String, com.telvilix.shop.web.model.Profile>
        ): HashMap<String, com.telvilix.shop.web.model.Profile> {
            // When there is nothing to merge, the new map itself is returned, not a copy.
            if(oldProfiles.isEmpty())
                return newProfiles
            val newProfileMap = hashMapOf<String, com.telvilix.shop.web.model.Profile>()
            newProfiles.forEach { map ->
                try {
                    if (oldProfiles.containsKey(map.key)) {
                        val oldProfile = oldProfiles[map.key]!!
                        val newProfile = newProfiles[map.key]!!
                        newProfile.description = oldProfile.description
                        newProfile.displayName = oldProfile.displayName
                        newProfile.followersCount = oldProfile.followersCount
                        newProfileMap[map.key] = newProfile
                    } else
                        newProfileMap[map.key] = map.value
                } catch (e: Exception) {
                    // A failing entry is logged and left out of the result instead of aborting the
                    // merge.
                    AppUtility.logException(e)
                }
            }
            return newProfileMap
        }


        /**
         * Order feeds get their items typed by content type and no profile map, while other feeds
         * map every item as CONTENT and also carry their profiles.
         */
        @JvmStatic
        fun getProfileFeed(
            payload: ProfileFeedData.Payload?,
            isOrder: Boolean
        ): ProfileData {
            val feedData = if (isOrder) mapProfileOrders(payload?.feedItems)
            else mapProfileFeed(payload?.feedItems)

            val profiles = if (isOrder) null
            else mapProfiles(payload?.profiles)

            return ProfileData(
                feedObjects = feedData,
                profileItems = profiles
            )
        }

        /**
         * Converts each server profile with the Profile constructor, keyed as in the input. A null
         * map gives null, and an entry whose conversion throws is logged and omitted.
         */
        @JvmStatic
        fun mapProfiles(profiles: Map<String, HomeFeedData.Profile>?): HashMap<String, com.telvilix.shop.web.model.Profile>? {
            return profiles?.let {
                val profileMap = hashMapOf<String, com.telvilix.shop.web.model.Profile>()
                it.keys.forEach { p ->
                    try {
                        profileMap.put(p, Profile(it.getValue(p)))
                    } catch (e: Exception) {
                        AppUtility.logException(e)
                    }
                }
                profileMap
            }
        }

        /**
         * Keeps only the items that mapFeedItem marks supported. An input rejected by
         * GenericUtils.isEmpty gives null, while a non-empty list whose items are all unsupported
         * gives an empty list.
         */
        @JvmStatic
        fun mapProfileFeed(feeds: List<HomeFeedData.FeedObject.Item?>?): List<FeedObject>? {
            return if (GenericUtils.isEmpty(feeds)) null
            else {
                val profileData = feeds!!.mapNotNull {
                    val (isSupported, feedItem, _) =
                        mapFeedItem(0, it, FeedType.CONTENT.name)
                    if (isSupported) {
                        createFeedObject(feedItem)
                    } else {
                        null
                    }
                }.toList()
                return profileData
            }
        }

        /**
         * Works like mapProfileFeed, but each surviving item keeps the FeedType it was mapped
         * with, so one list can mix orders with deal banners or banners.
         */
        @JvmStatic
        fun mapProfileOrders(feeds: List<HomeFeedData.FeedObject.Item?>?): List<FeedObject>? {
            return if (GenericUtils.isEmpty(feeds)) null
            else {
                val profileData = feeds!!.mapNotNull {
                    // Each item is read as its own content type (a deal banner, banners, ...); an
                    // item without a known one is an order.
                    val type = FeedType.getFeedType(it?.contentType).takeIf { t -> t != FeedType.EMPTY } ?: FeedType.ORDER
                    val (isSupported, feedItem, _) = mapFeedItem(0, it, type.name)
                    if (isSupported) {
                        createFeedObject(feedItem, type)
                    } else {
                        null
                    }
                }.toList()
                return profileData
            }
        }

        /**
         * Returns a triple: whether the item is supported, then the parsed model. Any exception
         * during parsing or mapping ends in the catch below.
         */
        @JvmStatic
        fun mapFeedItem(
            listIndex: Int,
            feedItem: HomeFeedData.FeedObject.Item?,
            type: String
        ): Triple<Boolean, FeedItem?, List<String>?> {
            // Setting default value
            var isSupported = true
            var feedObj: FeedItem? = null
            var vdList: List<String>? = null

            val feedType = FeedType.getFeedType(type)
            val gson = Gson()
            var feedItemStr: String? = null

            // Separate out payment mode before serializing the item
            val paymentModeStr = feedItem?.paymentMode
            feedItemStr = feedItem?.let {
                // This mutates the caller's item, whose paymentMode stays null after the call.
                // Only ORDER and DEAL_BANNER results get the value back, converted by
                // PaymentMode.getType from the saved string; every other type loses it.
                it.paymentMode = null
                gson.toJson(it)
            }

            // Wrapped inside try/catch
            try {
                // Parse as a plain feed item first, a malformed payload fails here
                feedItemStr?.let {
                    // The parsed FeedItem is discarded, so only a thrown exception matters here.
                    gson.fromJson(it, FeedItem::class.java)
                }
                // A type that matches no branch below leaves the result supported with a null
                // item.
                when (feedType) {
                    FeedType.CONTENT -> {
                        // If the input item was null, feedItemStr is null and Gson returns null
                        // for it, so CONTENT then yields a supported result with no item.
                        feedObj = gson.fromJson(feedItemStr, FeedObject.MediaItem::class.java)
                    }
                    FeedType.ORDER -> {
                        (gson.fromJson(feedItemStr, FeedObject.OrderItem::class.java)).let {
                            // The order item is parsed without its payment mode, so the mode is
                            // filled in afterwards from the raw string saved before serialization.
                            it.paymentMode = PaymentMode.getType(paymentModeStr)
                            feedObj = it
                        }
                    }
                    FeedType.DEAL_BANNER -> {
                        (gson.fromJson(feedItemStr, CurrentDeal::class.java)).let {
                            it.paymentMode = PaymentMode.getType(paymentModeStr)
                            feedObj = it
                        }
                    }
                    FeedType.BANNER, FeedType.BANNER_RECHARGE -> {
                        (gson.fromJson(feedItemStr, FeedObject.BannerItem::class.java)).let {
                            feedObj = it
                        }
                    }
                    FeedType.BANNER_FEED -> {
                        (gson.fromJson(feedItemStr, FeedObject.BannerFeed::class.java)).let {
                            // A banner feed with no banners is kept as the item but marked
                            // unsupported, so the list mappers drop it.
                            isSupported = !GenericUtils.isEmpty(it.banners)
                            feedObj = it
                        }
                    }
                    FeedType.MALL_PAGE_ENTRY_BANNER -> {
                        (gson.fromJson(feedItemStr, FeedObject.MallPageEntryBanner::class.java)).let {
                            // Follows the same rule as BANNER_FEED: no banners means unsupported.
                            isSupported = !GenericUtils.isEmpty(it.banners)
                            feedObj = it
                        }
                    }
                    FeedType.RECENTLY_VIEWED -> {
                        (gson.fromJson(
                            feedItemStr,
                            FeedObject.FeedRecentlyViewed::class.java
                        )).let {
                            // Keep at most three recently viewed products
                            it.viewedProducts =
                                it.viewedProducts?.subList(0, it.viewedProducts!!.size.coerceAtMost(3))
                            // For example, five viewed products become subList(0, 3), a view of
                            // the first three, while two products stay two. An empty result marks
                            // the item unsupported.
                            isSupported = !GenericUtils.isEmpty(it.viewedProducts)
                            feedObj = it
                        }
                    }
                    FeedType.PRODUCT_COLLECTION -> {
                        (gson.fromJson(
                            feedItemStr,
                            FeedObject.ProductCollectionView::class.java
                        )).let {
                            val itemList = it.collectionView?.catalogs?.toList()
                            // Comparing with true makes a missing collectionView or catalogs list
                            // count as unsupported, as does an empty one.
                            isSupported = itemList?.isNotEmpty() == true
                            feedObj = it
                        }
                    }
                    FeedType.FEED_TITLE -> {
                        (gson.fromJson(feedItemStr, FeedObject.FeedTitleStrip::class.java)).let {
                            feedObj = it
                        }
                    }
                    FeedType.COMMERCE_SHORTCUTS -> {
                        (gson.fromJson(
                            feedItemStr,
                            FeedObject.CommerceShortcuts::class.java
                        )).let {
                            feedObj = it
                        }
                    }
                    else -> {
                        // Other feed types carry no item
                    }
                }
            } catch (e: Exception) {
                // Only the type and the serialized JSON are logged, not the caught exception.
                // Whichever branch failed, the outcome is unsupported with a null item.
                AppUtility.logException(Exception("$type: $feedItemStr"))
                isSupported = false
                feedObj = null
            }
            return Triple(isSupported, feedObj, vdList)
        }

        /**
         * Returns a subList view of the first min(size, list.size) elements. For example, size 5
         * on a three-item list gives all three. A negative size makes subList throw
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun <T> trimList(list: List<T>, size: Int): List<T> {
            val minSize = minOf(size, list.size)
            return list.subList(0, minSize)
        }

    }
}
