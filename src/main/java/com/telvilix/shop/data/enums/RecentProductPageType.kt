/*
 * Two page kinds, RECENT_LIST and PDP, with no logic.
 */
package com.telvilix.shop.data.enums

enum class RecentProductPageType {
    RECENT_LIST, PDP
}
