/*
 * Feed item types resolved from strings. A set of constant names is checked before valueOf, so
 * null or unknown input maps to EMPTY without an exception.
 */
package com.telvilix.shop.legacy.constants.enums

import java.util.LinkedHashSet

enum class FeedType {
    BANNER,
    CONTENT,
    ORDER,
    PRODUCT_COLLECTION,
    FEED_TITLE,
    COMMERCE_SHORTCUTS,
    VIDEO,
    UGC_VIDEO,
    LOAD_MORE,
    LINK_POST,
    DEAL_BANNER,
    BANNER_RECHARGE,
    MALL_PAGE_ENTRY_BANNER,
    RECENTLY_VIEWED,
    BANNER_FEED,
    EMPTY;

    companion object {
        @JvmStatic
        fun getFeedType(type: String?): FeedType {
            // For example, "VIDEO" returns VIDEO, while "video" or null returns EMPTY.
            return if (type != null && isKey(type)) {
                FeedType.valueOf(type)
            } else FeedType.EMPTY
        }

        @JvmStatic
        fun isKey(key: String): Boolean {
            return keys.contains(key)
        }

        /**
         * LinkedHashSet keeps declaration order, so iterating keys lists the types as they are
         * declared.
         */
        val keys: Set<String> = LinkedHashSet<String>().apply {
            for (type in values()) {
                add(type.name)
            }
        }
    }
}
