package com.telvilix.shop.helper.notify.payload

enum class WidgetType {
    TWO_IMAGE,
    CHAT,
    DEFAULT,
    // Order details in the notification
    ORDER
}
