/*
 * Four media-kind constants, ALL among them; the enum holds no logic.
 */
package com.telvilix.shop.data.enums

enum class MediaType {
    IMAGE, VIDEO, CAMERA_VIDEOS, ALL
}
