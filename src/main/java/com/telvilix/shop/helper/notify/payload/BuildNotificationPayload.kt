/*
 * Turns deal and incomplete-order data into NotificationPayload objects for the notification layer
 * to show. Each public builder assembles buttons, messages and images into a NotificationData
 * using localized strings. It then attaches a NotificationConfig from composeConfig and a tracking
 * map from composeTracking. The deal builder uses a silent low-importance channel and an id taken
 * from the product. The two order builders use a sound high-importance channel, sticky ORDER
 * widgets and fixed ids. The class holds no mutable state, so its builders can be called in any
 * order.
 */
package com.telvilix.shop.helper.notify.payload

import android.content.Context
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.util.CommerceUtils
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max

class BuildNotificationPayload {

    /**
     * Fixed ids for the address and payment reminders, set near Int.MAX_VALUE (2147483647). They
     * differ from each other, so the two reminders never share an id.
     */
    private val DROPOFF_ORDER_ADDRESS = 2147480006
    private val DROPOFF_ORDER_PAYMENT = 2147480007
    /**
     * Floor, in minutes, for the countdown shown in the deal title.
     */
    private val DEAL_FALLBACK_TIME_MINUTES = 10L

    /**
     * The default id is evaluated on each call. toInt() keeps only the low 32 bits of the Long
     * timestamp, so the id can be negative, and builds with the same timestamp share an id. The
     * notificationKey is a fresh UUID per payload even when the id repeats.
     */
    private fun composeConfig(
        notificationId: Int = DatetimeUtils.getTimeStamp().toInt(),
        notificationType: String,
        scheduleTime: Long = 0L,
        timeoutAfter: Long? = null,
        channelId: String,
        channelImportance: ChannelImportance,
        widgetStyle: WidgetStyle = WidgetStyle.BIG_TEXT,
        isSticky: Boolean = false,
        widgetType: WidgetType = WidgetType.DEFAULT,
    )
            : NotificationConfig = NotificationConfig(
        notificationId = notificationId,
        notificationKey = UUID.randomUUID().toString(),
        notificationType = notificationType,
        widgetType = widgetType,
        channelId = channelId,
        channelName = "Carewise",
        channelDescription = "Carewise",

        scheduleTime = scheduleTime,
        clearOnClick = true,
        shouldVibrate = false,
        isSticky = isSticky,
        vibrationPattern = longArrayOf(300, 300, 300, 300),
        sound = Sound.DEFAULT,
        notificationOnLockScreenVisibility = LockScreenVisibility.VISIBILITY_PUBLIC,
        timeoutAfter = timeoutAfter,
        channelImportance = channelImportance,
        widgetStyle = widgetStyle,
    )

    /**
     * Returns a new HashMap on every call, so payloads never share one. notiFormat defaults to
     * NonSticky, and the order builders pass "sticky" instead.
     */
    private fun composeTracking(
        notificationType: String,
        notiFormat: String = "NonSticky"
    ): HashMap<String, String> {
        val tracking: HashMap<String, String> = HashMap()
        tracking["notiFormat"] = notiFormat
        tracking["notiType"] = notificationType
        return tracking
    }

    // Minutes left until the deal ends, never less than the fallback
    private fun getDealTime(dealEndTime: Long): Long {
        // toMinutes truncates toward zero, so 25.9 minutes left gives 25. With 4 minutes left, or
        // a deal that has already ended (a negative difference), max returns 10.
        return max(
            DEAL_FALLBACK_TIME_MINUTES,
            TimeUnit.MILLISECONDS.toMinutes(dealEndTime - DatetimeUtils.getTimeStamp())
        )
    }

    // Build functions

    @Throws(Exception::class)
    fun buildDealDropOffNotification(
        context: Context,
        deepLink: String,
        productLeft: String,
        dealData: CurrentDeal,
        product: ProductData
    ): NotificationPayload {

        // A single Open button that leads to the same deep link as tapping the notification body.
        val buttonList = ArrayList<ExpandedButtons>()
        buttonList.add(
            ExpandedButtons(
                label = context.getString(R.string.open),
                type = ButtonActionType.CLICK,
                onTapDeeplink = deepLink,
                onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK
            )
        )

        // productLeft is passed to the message string as given, with no formatting.
        val messageList = ArrayList<String>().apply {
            add(
                StringUtils.getString(
                    R.string.deal_drop_off_notification_message,
                    productLeft
                )
            )
        }

        // The product image serves as the collapsed icon, the expanded icon and the only big
        // image, to suit WidgetStyle.BIG_IMAGE below.
        val expandedImages = ArrayList<ExpandedImageData>().apply {
            add(ExpandedImageData(product.productImageUrl))
        }

        // The title formats the product name and the minute count from getDealTime. The count is
        // fixed into the string at build time and is not recomputed when the notification is shown
        // later.
        val notificationData = NotificationData(
            title = StringUtils.getString(
                R.string.deal_drop_off_notification_title,
                product.name,
                getDealTime(dealData.endTime)
            ),
            messages = messageList,
            collapsedIcon = product.productImageUrl,
            expandedIcon = product.productImageUrl,
            expandedImageDataList = expandedImages,
            onTapDeepLink = deepLink,
            onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK,
            expandedButtons = buttonList,
            subjectTitle = context.getString(R.string.maha_bachat_deal),
        )

        // The id comes from product.id.toInt(), so building again for the same product yields the
        // same id. scheduleTime and timeoutAfter keep their defaults of 0 and null.
        return NotificationPayload().also { notify ->
            notify.notificationConfig = composeConfig(
                notificationId = product.id.toInt(),
                notificationType = "deal",
                channelId = "telvilix.notification.app.silent",
                channelImportance = ChannelImportance.IMPORTANCE_LOW,
                widgetStyle = WidgetStyle.BIG_IMAGE,
            )

            notify.notificationData = notificationData
            // Tracking uses the default NonSticky format, which matches the non-sticky config
            // above.
            notify.trackingMap = composeTracking("deal")
        }
    }

    /**
     * Builds the reminder for an order that still lacks an address. The body, the Open button and
     * the card all lead to the order's page under my orders.
     */
    @Throws(Exception::class)
    fun buildOrderAddressDropOffNotification(
        context: Context,
        orderPlaced: OrderPlaced
    ): NotificationPayload {

        val buttonList = ArrayList<ExpandedButtons>()
        // Deep link path ending in the order id, so orderId 42 gives home/my_orders/order/42.
        val orderDeepLink = String.format(
            "home/my_orders/order/%s",
            orderPlaced.orderId.toString()
        )
        buttonList.add(
            ExpandedButtons(
                label = context.getString(R.string.open),
                type = ButtonActionType.CLICK,
                onTapDeeplink = orderDeepLink,
                onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK
            )
        )
        // The second button carries no deep link, only the DISMISS type.
        buttonList.add(
            ExpandedButtons(
                label = context.getString(R.string.notification_button_dismiss_label),
                type = ButtonActionType.DISMISS
            )
        )

        // Arguments go in as rupee-formatted savings first, then product name. The payment builder
        // passes them in the reverse order, so each string resource must match its own order.
        val messageList = ArrayList<String>().apply {
            add(
                StringUtils.getString(
                    R.string.order_address_drop_off_notification_message,
                    CommerceUtils.getRupeeText(orderPlaced.totalSavingsForNotification()),
                    orderPlaced.productName
                )
            )
        }

        // Unlike the message, the expanded description receives totalSavingsForNotification()
        // without passing it through getRupeeText.
        val expandedImages = ArrayList<ExpandedImageData>().apply {
            add(
                ExpandedImageData(
                    url = orderPlaced.imageUrl,
                    description = StringUtils.getString(
                        R.string.order_address_drop_off_notification_message_expanded,
                        orderPlaced.totalSavingsForNotification()
                    )

                )
            )
        }

        // The title and card subtitle show orderPlaced.discount, while the message and image text
        // show totalSavingsForNotification(); these are two separate amounts. DropOffOrderData
        // feeds the ORDER widget, and incompleteOrderType ADDRESS marks which step is missing.
        val notificationData = NotificationData(
            title = StringUtils.getString(
                R.string.urgent_add_address,
                CommerceUtils.getRupeeText(orderPlaced.discount)
            ),
            messages = messageList,
            collapsedIcon = orderPlaced.imageUrl,
            expandedIcon = orderPlaced.imageUrl,
            expandedImageDataList = expandedImages,
            onTapDeepLink = orderDeepLink,
            onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK,
            expandedButtons = buttonList,
            subjectTitle = context.getString(R.string.order_address_drop_off_notification_subject),
            orderData = DropOffOrderData(
                imageUrl = orderPlaced.imageUrl,
                cardTitle = StringUtils.getString(R.string.add_address_price),
                subTitle = StringUtils.getString(
                    R.string.one_step_away,
                    CommerceUtils.getRupeeText(orderPlaced.discount)
                ),
                ctaText = StringUtils.getString(R.string.order_address_drop_off_notification_subject),
                incompleteOrderType = IncompleteOrderType.ADDRESS
            )
        )
        // The config type and the tracking type are both no_address_1, written as two separate
        // literals, so a rename has to change both.
        return NotificationPayload().also { notify ->
            notify.notificationConfig = composeConfig(
                notificationId = DROPOFF_ORDER_ADDRESS,
                notificationType = "no_address_1",
                channelId = "telvilix.notification.app.sound",
                channelImportance = ChannelImportance.IMPORTANCE_HIGH,
                isSticky = true,
                widgetStyle = WidgetStyle.DEFAULT,
                widgetType = WidgetType.ORDER,
            )

            notify.notificationData = notificationData
            notify.trackingMap = composeTracking(
                notificationType = "no_address_1",
                notiFormat = "sticky"
            )
        }
    }

    /**
     * Payment counterpart of the address builder. It has the same buttons, deep link, channel and
     * sticky ORDER widget, but no expanded images and a PAYMENT card.
     */
    @Throws(Exception::class)
    fun buildOrderPaymentDropOffNotification(
        context: Context,
        orderPlaced: OrderPlaced
    ): NotificationPayload {

        val buttonList = ArrayList<ExpandedButtons>()
        val orderDeepLink = String.format(
            "home/my_orders/order/%s",
            orderPlaced.orderId.toString()
        )
        buttonList.add(
            ExpandedButtons(
                label = context.getString(R.string.open),
                type = ButtonActionType.CLICK,
                onTapDeeplink = orderDeepLink,
                onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK
            )
        )
        buttonList.add(
            ExpandedButtons(
                label = context.getString(R.string.notification_button_dismiss_label),
                type = ButtonActionType.DISMISS
            )
        )

        // Here the product name comes first and the rupee savings second, the reverse of the
        // address message.
        val messageList = ArrayList<String>().apply {
            add(
                StringUtils.getString(
                    R.string.order_payment_drop_off_notification_message,
                    orderPlaced.productName,
                    CommerceUtils.getRupeeText(orderPlaced.totalSavingsForNotification()),
                )
            )
        }

        // expandedImageDataList is set to null explicitly, so this payload carries no big image
        // even though icons are set. ctaText swaps newlines in complete_payment for spaces, so a
        // two-line resource shows on one line in the card.
        val notificationData = NotificationData(
            title = StringUtils.getString(
                R.string.urgent_make_payment,
                CommerceUtils.getRupeeText(orderPlaced.discount)
            ),
            messages = messageList,
            collapsedIcon = orderPlaced.imageUrl,
            expandedIcon = orderPlaced.imageUrl,
            onTapDeepLink = orderDeepLink,
            onTapDeepLinkOpenIn = TapDeeplinkType.DEEP_LINK,
            expandedButtons = buttonList,
            subjectTitle = context.getString(R.string.order_payment_drop_off_notification_subject),
            expandedImageDataList = null,
            orderData = DropOffOrderData(
                imageUrl = orderPlaced.imageUrl,
                cardTitle = StringUtils.getString(R.string.make_payment_price),
                subTitle = StringUtils.getString(
                    R.string.one_step_away,
                    CommerceUtils.getRupeeText(orderPlaced.discount)
                ),
                ctaText = StringUtils.getString(R.string.complete_payment).replace('\n', ' '),
                incompleteOrderType = IncompleteOrderType.PAYMENT
            )
        )
        // DROPOFF_ORDER_PAYMENT and the no_payment type string keep this reminder's id and
        // tracking apart from the address reminder's.
        return NotificationPayload().also { notify ->
            notify.notificationConfig = composeConfig(
                notificationId = DROPOFF_ORDER_PAYMENT,
                notificationType = "no_payment",
                channelId = "telvilix.notification.app.sound",
                channelImportance = ChannelImportance.IMPORTANCE_HIGH,
                isSticky = true,
                widgetStyle = WidgetStyle.DEFAULT,
                widgetType = WidgetType.ORDER,
            )

            notify.notificationData = notificationData
            notify.trackingMap = composeTracking(
                notificationType = "no_payment",
                notiFormat = "sticky"
            )
        }
    }
}
