/*
 * Holds a share target: Int name and icon values, a ShareType defaulting to OTHER, and optional
 * package, image and class-name strings.
 */
package com.telvilix.shop.data.model

import com.telvilix.shop.legacy.utilities.ShareType

data class SocialPlatform(
    val platformName: Int,
    val platformIcon: Int,
    val type: ShareType = ShareType.OTHER,
    val platformPackage: String? = null,
    val platformSquareImage: String? = null,
    val platformPortraitImage: String? = null,
    val platformClassName: String? = null,
)
