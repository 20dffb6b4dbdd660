/*
 * Enumerates the share destinations and maps each one, through when expressions, to two fixed
 * strings: action, a lowercase spelled-out name, and platform, a short hyphenated tag.
 */
package com.telvilix.shop.legacy.utilities

enum class ShareType {
    WHATSAPP,
    FB_WALL,
    FB_STORY,
    FB_GROUP,
    IG_WALL,
    IG_STORY,
    IG_CHAT,
    MESSENGER,
    OTHER;

    /**
     * OTHER has no branch of its own, so it reaches else both here and in platform, giving "other"
     * and "Other-Link".
     */
    val action: String get() {
        return when (this) {
            WHATSAPP -> "whatsapp"
            FB_WALL -> "facebook wall"
            FB_STORY -> "facebook stories"
            FB_GROUP -> "facebook group"
            IG_WALL -> "instagram post"
            IG_STORY -> "instagram stories"
            IG_CHAT -> "instagram messenger"
            MESSENGER -> "facebook messenger"
            else -> "other"
        }
    }

    val platform: String get() {
        return when(this) {
            WHATSAPP -> "Whatsapp"
            FB_WALL -> "Fb-wall"
            FB_STORY -> "Fb-story"
            FB_GROUP -> "Fb-group"
            IG_WALL -> "Insta-zwall"
            IG_STORY -> "Insta-story"
            IG_CHAT -> "Insta-DM"
            MESSENGER -> "Fb-Messenger"
            else -> "Other-Link"
        }
    }
}
