/*
 * On every ON_PAUSE event, checks three stored drop-off notifications, for the product order, the
 * address and the payment, and shows each one that exists through TelvilixNotificationManager.
 * Each notification is deleted right after it is shown, so it appears only once; the ON_START
 * handler does nothing.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.telvilix.shop.helper.notify.TelvilixNotificationManager
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.util.CommerceUtils

class ApplicationLifeCycleObserver(private val context:Context): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onBackground() {
        // Each notification has its own try block, so a failure in one does not stop the other
        // two; if showing throws, the delete is skipped and the notification stays stored for a
        // later pause.
        try {
            val notification = CommerceUtils.getProductOrderDropOffNotification()
            notification?.let {
                TelvilixNotificationManager.showNotification(it)
                CommerceUtils.deleteProductOrderDropOffNotification()
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

        try {
            val notification = CommerceUtils.getOrderAddressDropOffNotification()
            notification?.let {
                TelvilixNotificationManager.showNotification(it)
                CommerceUtils.deleteOrderAddressDropOffNotification()
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

        try {
            val notification = CommerceUtils.getOrderPaymentDropOffNotification()
            notification?.let {
                TelvilixNotificationManager.showNotification(it)
                CommerceUtils.deleteOrderPaymentDropOffNotification()
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }
}
