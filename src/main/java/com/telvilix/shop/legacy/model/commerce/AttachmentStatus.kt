/*
 * States for AttachmentInfo.status, which AttachmentInfo parcels by constant name.
 */
package com.telvilix.shop.legacy.model.commerce

enum class AttachmentStatus {
    ADD_NEW,
    UPLOAD,
    COMPLETE,
    IN_COMPLETE,
}
