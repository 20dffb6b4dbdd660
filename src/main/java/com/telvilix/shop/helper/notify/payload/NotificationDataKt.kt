/*
 * Holds the fallback title that NotificationData uses when it is built without one.
 */
@file:JvmName("NotificationDataKt")

package com.telvilix.shop.helper.notify.payload

const val DEFAULT_TITLE_STRING = "Welcome to Telvilix"
