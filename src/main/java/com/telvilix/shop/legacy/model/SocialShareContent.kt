/*
 * Carries an image URL plus separate share texts for two networks.
 */
package com.telvilix.shop.legacy.model

class SocialShareContent (
    val imageUrl: String,
    val facebookShareString: String,
    val whatsAppShareString: String
)
