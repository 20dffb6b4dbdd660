/*
 * Pairs optional feed objects with profiles keyed by string; both default to null.
 */
package com.telvilix.shop.web.model

class ProfileData(
        val feedObjects: List<FeedObject>? = null,
        val profileItems: HashMap<String, Profile>? = null
)
