/*
 * Deep link segment names kept as enum constants. A set of all constant names is built once, so
 * lookups test membership before converting and return null instead of throwing.
 */
package com.telvilix.shop.legacy.constants.enums

import java.io.Serializable
import java.util.HashSet

enum class DeepLinkSegment : Serializable {
    none,
    /*Home resources*/
    home,
    mall_search,
    relevant,
    category_tree,
    recent_views,
    /*DEEPLINKING PARAMETERS*/
    open_search,
    category,
    collection,
    /*Orders Resources*/
    my_orders,
    /*deals*/
    deals,
    deals_dropoff,
    order,
    confirmation,
    // Customer Support
    customer_support,
    filter;

    companion object {
        @JvmField
        val mLinks: HashSet<String> = HashSet()

        /**
         * Runs when the companion initialises, so mLinks holds every constant name before
         * getSegment or isValue reads it.
         */
        init {
            for (value in values()) {
                mLinks.add(value.name)
            }
        }

        @JvmStatic
        fun getSegment(value: String): DeepLinkSegment? {
            // Matching is exact and case-sensitive: "home" gives home, while "Home" gives null.
            return if (isValue(value)) {
                valueOf(value)
            } else null
        }

        @JvmStatic
        fun isValue(value: String): Boolean {
            return mLinks.contains(value)
        }
    }
}
