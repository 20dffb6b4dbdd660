/*
 * Layout style choices for a notification widget: big image, big text or default.
 */
package com.telvilix.shop.helper.notify.payload

enum class WidgetStyle {
    BIG_IMAGE,
    BIG_TEXT,
    // Default style
    DEFAULT
}
