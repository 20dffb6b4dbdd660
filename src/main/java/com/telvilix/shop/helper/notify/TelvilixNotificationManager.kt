/*
 * Turns a NotificationPayload into a posted Android notification and reports each stage through
 * ClevertapUtils. The companion showNotification records receipt, then calls buildNotification and
 * then the instance showNotification on a fresh instance, and logs any exception.
 * buildNotification rejects the payload when a required channel id is missing or the time check
 * fails. Otherwise it creates the channel on Android O and up, stops for payloads marked not to
 * show, and fills the shared builder and the cached collapsed and expanded RemoteViews.
 * showNotification must run afterwards: it builds the Notification, starts Glide image loads into
 * those same RemoteViews, and posts it under the config's notificationId.
 */
package com.telvilix.shop.helper.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.google.gson.Gson
import com.telvilix.shop.R
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.component.receiver.NotificationDeleteReceiver
import com.telvilix.shop.component.receiver.NotificationDismissReceiver
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.helper.notify.payload.ButtonActionType
import com.telvilix.shop.helper.notify.payload.ChannelImportance
import com.telvilix.shop.helper.notify.payload.ExpandedButtons
import com.telvilix.shop.helper.notify.payload.LockScreenVisibility
import com.telvilix.shop.helper.notify.payload.NotificationConfig
import com.telvilix.shop.helper.notify.payload.NotificationData
import com.telvilix.shop.helper.notify.payload.NotificationPayload
import com.telvilix.shop.helper.notify.payload.Sound
import com.telvilix.shop.helper.notify.payload.WidgetStyle
import com.telvilix.shop.helper.notify.payload.WidgetType
import com.telvilix.shop.legacy.constants.NotificationContants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.GenericUtils
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.activity.SplashActivity
import jp.wasabeef.glide.transformations.CropTransformation
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat

/**
 * Each instance holds the state for one payload, and buildNotification writes into that payload
 * (an extra dismiss button, an image height) as well as into the fields below.
 */
class TelvilixNotificationManager(val notificationPayload: NotificationPayload) {

    /**
     * Stays null until buildBaseNotification runs with a non-null channelId. Every later step
     * reaches it through ?., so a null builder makes them do nothing, and showNotification then
     * posts nothing.
     */
    var builder: NotificationCompat.Builder? = null
    /**
     * Application-wide context from ShoppingApp, used for resources, intents, Glide and system
     * services.
     */
    val context: Context = ShoppingApp.getContext()
    /**
     * Used both to register channels and to post the notification.
     */
    var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Caches each layout once created, so the heads-up view, the big content view and later image
     * updates all touch the same RemoteViews instance; the padding chosen at first creation
     * sticks.
     */
    private var collapsedRemoteView: RemoteViews? = null
    private var expandedRemoteView: RemoteViews? = null

    companion object {
        /**
         * Cancels broadcast PendingIntents registered under the request codes that
         * getPendingIntentRequestCode derives; for example, notificationId 100 gives 99, 97, 96
         * and 98. FLAG_NO_CREATE makes getBroadcast return null instead of creating one when no
         * match exists, so ?. skips cancel in that case.
         */
        fun clearPendingIntent(notificationId: Int) {
            val context = ShoppingApp.getContext()
            PendingIntent.getBroadcast(context, notificationId -1, Intent(), PendingIntent.FLAG_NO_CREATE)?.cancel()
            PendingIntent.getBroadcast(context, notificationId -3, Intent(), PendingIntent.FLAG_NO_CREATE)?.cancel()
            PendingIntent.getBroadcast(context, notificationId -4, Intent(), PendingIntent.FLAG_NO_CREATE)?.cancel()
            PendingIntent.getBroadcast(context, notificationId -2, Intent(), PendingIntent.FLAG_NO_CREATE)?.cancel()
        }

        /**
         * Entry point, exposed as a static method to Java callers. Receipt is tracked before
         * building, so a payload that later fails still records Notification Receive. Any
         * exception from building or posting is only logged and never reaches the caller.
         */
        @JvmStatic
        fun showNotification(payload: NotificationPayload) {
            try {
                Logger.log(0, "HNM", "showNotification : $payload")
                trackNotification(payload, "Notification Receive")
                TelvilixNotificationManager(payload).buildNotification().showNotification()
            } catch (e: Exception) {
                AppUtility.logException(e)
            }

        }

        /**
         * Sends the status with source, type, id and tracking map; payloads without a config are
         * not tracked at all.
         */
        fun trackNotification(notificationPayload: NotificationPayload, status: String) {
            notificationPayload.notificationConfig?.let {
                ClevertapUtils.trackNewNotification(status, notificationPayload.notificationSource, it.notificationType, it.notificationId, notificationPayload.trackingMap)
            }
        }
    }

    /**
     * Sound attributes for the channel, marking its sound as notification sonification rather than
     * media.
     */
    private fun addAudioAttributes() = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

    /**
     * Creates the builder with the fields every shown notification shares. When channelId is null
     * nothing is built and showNotification posts nothing; on Android O and up that case never
     * gets here, because buildNotification rejects it first.
     */
    private fun buildBaseNotification(notificationConfig: NotificationConfig) {
        notificationConfig.channelId?.let {
            val notificationBuilder = NotificationCompat.Builder(context, it)
                    .setSmallIcon(R.drawable.ic_notification_small)

            notificationBuilder.setContentTitle(
                    StringUtils.fromHtml(notificationPayload.notificationData?.title)
            )

            // Priority only takes effect below Android O; from O on, the channel importance set in
            // createNotificationChannel decides.
            notificationBuilder.setPriority(getNotificationPriority(notificationConfig.channelImportance))
            notificationBuilder.setShowWhen(notificationConfig.isSubjectTimeEnabled)
            notificationBuilder.setWhen(System.currentTimeMillis())
            // The delete intent serializes the payload at this point. checkDismissButtonForSticky
            // has already run, so the receiver gets the payload with any added button and image
            // height.
            notificationBuilder.setDeleteIntent(createDeletePendingIntent())
            // An ongoing notification cannot be swiped away, which is why sticky payloads get a
            // dismiss button added.
            notificationBuilder.setOngoing(notificationConfig.isSticky)
            notificationBuilder.setVisibility(getLockScreenVisibilityParam(notificationConfig.notificationOnLockScreenVisibility))
            notificationBuilder.setAutoCancel(notificationConfig.clearOnClick)
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.pink))
            notificationBuilder.setColorized(true)

            builder = notificationBuilder

            // Every notification carrying a groupId is marked as its group's summary.
            notificationConfig.groupId?.let {
                builder?.apply {
                    setGroup(it)
                    setGroupSummary(true)
                }
            }
            notificationPayload.notificationData?.let {
                // Only the first message becomes the plain content text; the other messages appear
                // only in the expanded custom layout.
                if (!it.messages.isNullOrEmpty()) {
                    builder?.setContentText(StringUtils.fromHtml(notificationPayload.notificationData?.messages?.get(0)))
                }
            }
        }
    }

    /**
     * True when any expanded button has type DISMISS; a null data or button list counts as false.
     */
    private fun checkDismissButton() =
            notificationPayload.notificationData?.expandedButtons?.find { it.type == ButtonActionType.DISMISS } != null

    /**
     * Mutates the payload before the views are built. A sticky notification without a DISMISS
     * button gets one appended, and the list is created first if it is null. An
     * expandedImageHeight of 0 becomes expanded_crop_height for sticky payloads and
     * default_crop_height otherwise; a non-zero height is kept.
     */
    private fun checkDismissButtonForSticky() {
        notificationPayload.notificationConfig?.let { config ->
            if (config.isSticky) {
                if (!checkDismissButton()) {
                    if (notificationPayload.notificationData?.expandedButtons == null) {
                        notificationPayload.notificationData?.expandedButtons = ArrayList()
                    }
                    notificationPayload.notificationData?.expandedButtons?.apply {
                        add(ExpandedButtons(
                                StringUtils.getString(R.string.notification_button_dismiss_label),
                                ButtonActionType.DISMISS
                            )
                        )
                    }
                }
                if (config.expandedImageHeight == 0) {
                    config.expandedImageHeight = PixelUtils.getDimen(
                            context,
                            R.dimen.expanded_crop_height
                    )
                }
            } else if (config.expandedImageHeight == 0) {
                config.expandedImageHeight = PixelUtils.getDimen(
                        context,
                        R.dimen.default_crop_height
                )
            }
        }
    }

    /**
     * Returns true when the notification must not be shown now, which buildNotification treats as
     * a failure. Both offsets are added to the base from AppUtility.roundDate and compared with
     * DatetimeUtils.getTimeStamp.
     */
    private fun checkTimeValidity(scheduleTime: Long, timeoutAfter: Long?): Boolean {
        val calendar = AppUtility.roundDate()
        val currentMillis = calendar.timeInMillis
        val cuttentTimeStamp = DatetimeUtils.getTimeStamp()

        val timeout = timeoutAfter ?: 0L

        // With neither a schedule nor a timeout, the check always passes.
        if (scheduleTime == 0L && timeout == 0L) {
            return false
        }

        val scheduleTimeInMillis = scheduleTime + currentMillis
        val timeoutMillis = timeout + currentMillis

        // A zero timeout makes the two equal, so only the schedule counts: the check fails while
        // now is before base plus scheduleTime. Otherwise it also fails once base plus timeout has
        // passed. Example with base 1,000,000, scheduleTime 0 and timeout 60,000: at 1,030,000,
        // neither 1,000,000 > 1,030,000 nor 1,060,000 <= 1,030,000 holds, so the notification is
        // shown; at 1,060,000 it fails.
        return if (timeoutMillis == currentMillis) {
            cuttentTimeStamp < scheduleTimeInMillis
        } else {
            scheduleTimeInMillis > cuttentTimeStamp || timeoutMillis <= cuttentTimeStamp
        }
    }

    /**
     * Serializes the whole payload, including changes made by checkDismissButtonForSticky.
     */
    private fun convertNotificationPayloadToString() = Gson().toJson(notificationPayload)

    /**
     * Returns the cached view if one exists, so paddingEnabled only counts on the first call. The
     * 8dp padding is requested below Android M, where the system draws no decoration. The title
     * and first-message views are made visible only when they are present.
     */
    private fun createCustomCollapseLayout(paddingEnabled: Boolean): RemoteViews? {
        collapsedRemoteView?.let {
            return it
        }

        collapsedRemoteView = RemoteViews(context.packageName, R.layout.notification_default_collapse)
        if (paddingEnabled) {
            val padding = context.resources.getDimension(R.dimen.dp_8).toInt()
            collapsedRemoteView!!.setViewPadding(R.id.notification_root, padding, padding, padding, padding)
        }

        notificationPayload.notificationData?.title?.let { title ->
            collapsedRemoteView!!.setViewVisibility(R.id.title, View.VISIBLE)
            collapsedRemoteView!!.setTextViewText(R.id.title, StringUtils.fromHtml(title))
        }

        notificationPayload.notificationData?.let {notificationData ->
            if (!notificationData.messages.isNullOrEmpty()) {
                collapsedRemoteView!!.setViewVisibility(R.id.content, View.VISIBLE)

                collapsedRemoteView!!.setTextViewText(
                        R.id.content,
                        StringUtils.fromHtml(
                                notificationPayload.notificationData?.messages?.get(0))
                )
            }
        }

        return collapsedRemoteView
    }

    /**
     * Returns null when the config or the data is missing. The layout resource follows widgetType,
     * and the when covers every WidgetType. Images and ORDER fields are filled later by
     * updateExpandedRemoteView.
     */
    private fun createCustomExpandLayout(paddingEnabled: Boolean): RemoteViews? {
        expandedRemoteView?.let {
            return it
        }

        val notificationConfig = notificationPayload.notificationConfig ?: return null
        val notificationData = notificationPayload.notificationData ?: return null

        val layout = when (notificationConfig.widgetType) {
            WidgetType.DEFAULT -> R.layout.notification_default_expanded
            WidgetType.TWO_IMAGE -> R.layout.notification_2_image_expanded
            WidgetType.CHAT -> R.layout.notification_chat_expanded
            WidgetType.ORDER -> R.layout.notification_order_address_dropoff
        }

        expandedRemoteView = RemoteViews(context.packageName, layout)

        if (paddingEnabled) {
            val padding = context.resources.getDimension(R.dimen.dp_8).toInt()
            expandedRemoteView!!.setViewPadding(R.id.notification_root, padding, padding, padding, padding)
        }

        // The title view is shown unconditionally here, unlike the collapsed layout, which checks
        // the title for null first.
        notificationData.title.let { title ->
            expandedRemoteView!!.setViewVisibility(R.id.title, View.VISIBLE)
            expandedRemoteView!!.setTextViewText(R.id.title, StringUtils.fromHtml(title))
        }

        // Up to five messages map by position onto the content view and four chat rows; messages
        // past index 4 are dropped.
        notificationData.messages?.forEachIndexed { index, message ->
            when (index) {
                0 -> {
                    expandedRemoteView!!.setViewVisibility(R.id.content, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.content, StringUtils.fromHtml(message))
                }

                1 -> {
                    expandedRemoteView!!.setViewVisibility(R.id.tv_chat_two, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_chat_two, StringUtils.fromHtml(message))
                }

                2 -> {
                    expandedRemoteView!!.setViewVisibility(R.id.tv_chat_three, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_chat_three, StringUtils.fromHtml(message))
                }

                3 -> {
                    expandedRemoteView!!.setViewVisibility(R.id.tv_chat_four, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_chat_four, StringUtils.fromHtml(message))
                }

                4 -> {
                    expandedRemoteView!!.setViewVisibility(R.id.tv_chat_five, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_chat_five, StringUtils.fromHtml(message))
                }
            }
        }

        // Only labels and visibility are set here; click handlers are attached later in
        // updateExpandedRemoteView. Buttons with a null type are skipped, and a second button of
        // the same type overwrites the first one's label.
        notificationData.expandedButtons?.forEach {
            when (it.type ?: return@forEach) {
                ButtonActionType.CLICK -> {
                    expandedRemoteView!!.setViewVisibility(R.id.ll_submit, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_submit, StringUtils.fromHtml(it.label))
                }

                ButtonActionType.DISMISS -> {
                    expandedRemoteView!!.setViewVisibility(R.id.ll_dismiss, View.VISIBLE)
                    expandedRemoteView!!.setTextViewText(R.id.tv_dismiss, StringUtils.fromHtml(it.label))
                }
            }
        }

        return expandedRemoteView
    }

    /**
     * Broadcast to NotificationDeleteReceiver when the user clears the notification, carrying the
     * payload as JSON. It uses request code notificationId minus 4, and FLAG_UPDATE_CURRENT
     * replaces the extras of an existing PendingIntent with the same code and intent.
     */
    private fun createDeletePendingIntent(): PendingIntent {
        val jsonPayload = convertNotificationPayloadToString()
        val deleteIntent = Intent(context, NotificationDeleteReceiver::class.java)
        deleteIntent.putExtra("notification_payload", jsonPayload)
        return PendingIntent.getBroadcast(context, getPendingIntentRequestCode(4), deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Registers the channel from the config; it is called only on Android O and up. Re-creating an
     * existing channel id does not change settings the user controls, such as sound and vibration,
     * so edits to those fields reach only new channel ids.
     */
    private fun createNotificationChannel(config: NotificationConfig) {
        val importance = getChannelImportance(config.channelImportance)
        val channel = NotificationChannel(config.channelId, config.channelName, importance)
        channel.enableVibration(config.shouldVibrate)
        channel.enableLights(true)
        // With soundEnabled false no sound is set, so the channel keeps the platform default sound
        // for its importance.
        if (config.soundEnabled) {
            channel.setSound(getSoundType(config.sound), addAudioAttributes())
        }
        channel.setShowBadge(config.showBadge)
        channel.setBypassDnd(config.bypassDnd)
        channel.description = config.channelDescription
        channel.vibrationPattern = config.vibrationPattern
        // Color.parseColor throws on an unparseable value, unlike parseLedLightColor used for the
        // builder. The exception leaves buildNotification and is logged by the companion
        // showNotification, so nothing is posted.
        config.notificationLEDColor?.let {
            channel.lightColor = Color.parseColor(it)
        }
        channel.lockscreenVisibility = getLockScreenVisibilityParam(config.notificationOnLockScreenVisibility)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Tap target: opens SplashActivity on top of its parent stack. It passes the type, source, id,
     * tracking map, deep link and raw data payload as extras, under request code notificationId
     * minus 3.
     */
    private fun createNotificationOpenIntent(): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("notify_type", notificationPayload.notificationConfig?.notificationType)
        intent.putExtra("notify_source", notificationPayload.notificationSource)
        intent.putExtra("from_notification", true)
        intent.putExtra("notification_id", notificationPayload.notificationConfig?.notificationId)
        intent.putExtra("notification_tracking_map", notificationPayload.trackingMap)
        intent.putExtra("deepLinkType", notificationPayload.notificationData?.onTapDeepLinkOpenIn?.name)
        intent.putExtra("deepLinkUrl", notificationPayload.notificationData?.onTapDeepLink)
        intent.putExtra("sticky", notificationPayload.notificationConfig?.isSticky)
        intent.putExtra("notification_payload", notificationPayload.notificationData?.payload)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        return stackBuilder.getPendingIntent(getPendingIntentRequestCode(3), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Loads imageUrl through Glide into targetImageView of parentRemoteView. Glide's
     * NotificationTarget sets the bitmap and re-posts the notification under notificationId when
     * the load finishes, so images appear after the first notify. With transformImage, the bitmap
     * is cropped from the top to screen width by imageHeight, or by default_crop_height when
     * imageHeight is 0; otherwise it is fitted with centerInside. Failures while starting the load
     * are only logged.
     */
    private fun generateNotificationImageTarget(
        imageUrl: String,
        targetImageView: Int,
        parentRemoteView: RemoteViews,
        notification: Notification,
        notificationId: Int,
        transformImage: Boolean,
        imageHeight: Int = 0
    ) {
        try {
            val target = NotificationTarget(context, targetImageView, parentRemoteView, notification, notificationId)
            val options = if (transformImage) {
                val width = PhoneUtils.getScreenWidth()
                val height = if (imageHeight == 0) {
                    PixelUtils.getDimen(context, R.dimen.default_crop_height)
                } else {
                    imageHeight
                }
                RequestOptions.bitmapTransform(CropTransformation(width, height, CropTransformation.CropType.TOP))
            } else {
                RequestOptions().centerInside()
            }
            Glide.with(context).asBitmap().load(imageUrl).apply(options).into(target)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Maps the payload enum one to one onto the NotificationManager importance constants.
     */
    private fun getChannelImportance(channelImportance: ChannelImportance): Int {
        return when(channelImportance) {
            ChannelImportance.IMPORTANCE_LOW -> NotificationManager.IMPORTANCE_LOW
            ChannelImportance.IMPORTANCE_DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
            ChannelImportance.IMPORTANCE_HIGH -> NotificationManager.IMPORTANCE_HIGH
        }
    }

    private fun getDecorationStyle() = NotificationCompat.DecoratedCustomViewStyle()

    /**
     * A null value falls back to public visibility.
     */
    private fun getLockScreenVisibilityParam(lockScreenVisibility: LockScreenVisibility?) =
            when(lockScreenVisibility) {
                LockScreenVisibility.VISIBILITY_PRIVATE -> Notification.VISIBILITY_PRIVATE
                LockScreenVisibility.VISIBILITY_PUBLIC -> Notification.VISIBILITY_PUBLIC
                LockScreenVisibility.VISIBILITY_SECRET -> Notification.VISIBILITY_SECRET
                else -> Notification.VISIBILITY_PUBLIC
            }

    /**
     * Priority for versions before O, taken from the same importance setting: HIGH gives
     * PRIORITY_MAX, LOW gives PRIORITY_LOW, and DEFAULT or null gives PRIORITY_DEFAULT.
     */
    private fun getNotificationPriority(channelImportance: ChannelImportance?): Int {
        return when (channelImportance) {
            ChannelImportance.IMPORTANCE_HIGH -> Notification.PRIORITY_MAX
            ChannelImportance.IMPORTANCE_LOW -> Notification.PRIORITY_LOW
            else -> Notification.PRIORITY_DEFAULT
        }
    }

    /**
     * Derives a separate request code for each action from the notification id: 1 for the click
     * button, 2 for the dismiss button, 3 for opening and 4 for delete. Id 100 yields 99, 98, 97
     * and 96. Without a config, every action gets -1.
     */
    private fun getPendingIntentRequestCode(minusConstant: Int) =
            notificationPayload.notificationConfig?.let { it.notificationId - minusConstant } ?: -1

    /**
     * BABY_GAME plays the bundled raw resource through an android.resource URI; every other value,
     * including null, uses the system default notification sound.
     */
    private fun getSoundType(sound: Sound?): Uri {
        return when(sound) {
             Sound.BABY_GAME -> Uri.parse("android.resource://com.telvilix.shop/${R.raw.baby_game}")
            else -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    /**
     * True only when a config exists and its showNotification flag is false. Such payloads still
     * get their channel created but no builder, so nothing is posted.
     */
    private fun isBackGroundNotification(): Boolean {
        return notificationPayload.notificationConfig?.let {
            !it.showNotification
        } ?: false
    }

    /**
     * Falls back to the pink color resource when the hex string cannot be parsed, so a bad LED
     * color does not interrupt the builder steps.
     */
    private fun parseLedLightColor(hexColor: String) = try {
        Color.parseColor(hexColor)
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.pink)
    }

    /**
     * Attaches the SplashActivity tap intent; it does nothing when the builder is null.
     */
    private fun setContentIntentToLaunch() {
        val pendingIntent = createNotificationOpenIntent()
        builder?.setContentIntent(pendingIntent)
    }

    /**
     * Starts the collapsed icon load; it does nothing until createCustomCollapseLayout has
     * produced the view.
     */
    private fun updateCollapseRemoteView(notificationId: Int, notification: Notification) {
        collapsedRemoteView?.let { collapsedRemoteView ->

            notificationPayload.notificationData?.collapsedIcon?.let {
                generateNotificationImageTarget(
                    it,
                    R.id.small_image,
                    collapsedRemoteView,
                    notification,
                    notificationId,
                    false
                )
            }
        }
    }

    /**
     * Fills the parts of the expanded view that need the built Notification: the Glide image
     * targets and the button PendingIntents. Skipped when the config, the data or the expanded
     * view is missing.
     */
    private fun updateExpandedRemoteView(notificationId: Int, notification: Notification) {
        val config = notificationPayload.notificationConfig ?: return
        val notificationData = notificationPayload.notificationData ?: return
        expandedRemoteView?.let { expandedRemoteView ->

            notificationData.expandedIcon?.let {
                generateNotificationImageTarget(
                    it,
                    R.id.small_image,
                    expandedRemoteView,
                    notification,
                    notificationId,
                    false
                )
            }

            when (config.widgetType) {
                WidgetType.DEFAULT -> {
                    // The big image uses only the first entry. It is the one load that is cropped,
                    // to the height settled by checkDismissButtonForSticky.
                    if (config.widgetStyle == WidgetStyle.BIG_IMAGE &&
                            !GenericUtils.isEmpty(notificationData.expandedImageDataList)) {

                        notificationData.expandedImageDataList?.get(0)?.url?.let { url ->
                            expandedRemoteView.setViewVisibility(R.id.big_image, View.VISIBLE)
                            generateNotificationImageTarget(
                                url,
                                R.id.big_image,
                                expandedRemoteView,
                                notification,
                                notificationId,
                                true,
                                config.expandedImageHeight
                            )
                        }
                    }
                }

                WidgetType.TWO_IMAGE -> {
                    // Up to four image slots are filled by position. Each slot shows its
                    // description even when its url is null, and entries past the fourth are
                    // ignored.
                    notificationData.expandedImageDataList?.forEachIndexed { index, expandedImageData ->
                        when (index) {
                            0 -> {
                                expandedRemoteView.setViewVisibility(R.id.ll_image_view_one, View.VISIBLE)
                                expandedRemoteView.setTextViewText(R.id.tv_image_one, StringUtils.fromHtml(expandedImageData.description))
                                expandedImageData.url?.let { imageUrl ->
                                    generateNotificationImageTarget(
                                            imageUrl,
                                            R.id.image_view_one,
                                            expandedRemoteView,
                                            notification,
                                            notificationId,
                                            false
                                    )
                                }
                            }

                            1 -> {
                                expandedRemoteView.setViewVisibility(R.id.ll_image_view_two, View.VISIBLE)
                                expandedRemoteView.setTextViewText(R.id.tv_image_two, StringUtils.fromHtml(expandedImageData.description))
                                expandedImageData.url?.let { imageUrl ->
                                    generateNotificationImageTarget(
                                            imageUrl,
                                            R.id.image_view_two,
                                            expandedRemoteView,
                                            notification,
                                            notificationId,
                                            false
                                    )
                                }
                            }

                            2 -> {
                                expandedRemoteView.setViewVisibility(R.id.ll_image_view_three, View.VISIBLE)
                                expandedRemoteView.setTextViewText(R.id.tv_image_three, StringUtils.fromHtml(expandedImageData.description))
                                expandedImageData.url?.let {
                                    generateNotificationImageTarget(
                                            it,
                                            R.id.image_view_three,
                                            expandedRemoteView,
                                            notification,
                                            notificationId,
                                            false
                                    )
                                }
                            }

                            3 -> {
                                expandedRemoteView.setViewVisibility(R.id.ll_image_view_four, View.VISIBLE)
                                expandedRemoteView.setTextViewText(R.id.tv_image_four, StringUtils.fromHtml(expandedImageData.description))
                                expandedImageData.url?.let {
                                    generateNotificationImageTarget(
                                            it,
                                            R.id.image_view_four,
                                            expandedRemoteView,
                                            notification,
                                            notificationId,
                                            false
                                    )
                                }
                            }
                        }
                    }
                }

                // Texts and the product image come from orderData. The payment-methods row is
                // shown only for the PAYMENT incomplete-order type and hidden for every other
                // type.
                WidgetType.ORDER -> {
                    notificationPayload.notificationData?.orderData?.let { orderData ->
                        expandedRemoteView.setTextViewText(R.id.tv_card_message, orderData.subTitle)
                        expandedRemoteView.setTextViewText(R.id.tv_cta, orderData.ctaText)

                        orderData.imageUrl?.let { imageUrl ->
                            generateNotificationImageTarget(
                                imageUrl,
                                R.id.iv_product,
                                expandedRemoteView,
                                notification,
                                notificationId,
                                false
                            )
                        }

                        if (orderData.incompleteOrderType == IncompleteOrderType.PAYMENT) {
                            expandedRemoteView.setViewVisibility(R.id.ll_payments_methods, View.VISIBLE)
                        } else {
                            expandedRemoteView.setViewVisibility(R.id.ll_payments_methods, View.GONE)
                        }
                    }
                }

                else -> {}
            }

            // Wires the buttons labeled in createCustomExpandLayout to
            // NotificationDismissReceiver, told apart by notification_click_type.
            notificationData.expandedButtons?.forEach { expandedButtons ->

                when (expandedButtons.type ?: return@forEach) {
                    ButtonActionType.CLICK -> {
                        val intent = Intent(context, NotificationDismissReceiver::class.java)
                        intent.putExtra("notification_id", notificationId)
                        intent.putExtra("notification_deeplink", notificationData.onTapDeepLink)
                        intent.putExtra("notification_source", notificationPayload.notificationSource)
                        intent.putExtra("notification_type", config.notificationType)
                        // This second notification_id extra replaces the one put above; when
                        // called from showNotification, both hold the config id.
                        intent.putExtra("notification_id", config.notificationId)
                        intent.putExtra("notification_tracking_map", notificationPayload.trackingMap)
                        intent.putExtra("sticky", notificationPayload.notificationConfig?.isSticky)
                        intent.putExtra("notification_dismissOnClick", config.dismissStickyOnClick)
                        intent.putExtra("notification_click_type", "notification_btn_click")
                        intent.putExtra("deepLinkType", notificationData.onTapDeepLinkOpenIn?.name)
                        intent.putExtra("notification_payload", notificationData.payload)
                        // Request code notificationId minus 1 keeps the click broadcast apart from
                        // the dismiss one at minus 2. Both intents target the same receiver and
                        // differ only in extras, so a shared code would make them one
                        // PendingIntent under FLAG_UPDATE_CURRENT.
                        val pendingIntent = PendingIntent.getBroadcast(context, getPendingIntentRequestCode(1), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        expandedRemoteView.setOnClickPendingIntent(R.id.ll_submit, pendingIntent)
                    }

                    ButtonActionType.DISMISS -> {
                        val intent = Intent(context, NotificationDismissReceiver::class.java)
                        intent.putExtra("notification_id", notificationId)
                        intent.putExtra("notification_source", notificationPayload.notificationSource)
                        intent.putExtra("notification_type", config.notificationType)
                        intent.putExtra("notification_id", config.notificationId)
                        intent.putExtra("notification_tracking_map", notificationPayload.trackingMap)
                        intent.putExtra("sticky", notificationPayload.notificationConfig?.isSticky)
                        intent.putExtra("notification_click_type", "notification_btn_dismiss")
                        intent.putExtra("notification_payload", notificationData.payload)
                        val pendingIntent = PendingIntent.getBroadcast(context, getPendingIntentRequestCode(2), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        expandedRemoteView.setOnClickPendingIntent(R.id.ll_dismiss, pendingIntent)
                    }
                }
            }
        }
    }

    /**
     * Prepares the builder and views and returns this, so showNotification can be chained.
     * Validation failures track Notification Fail and stop before any channel exists. The channel
     * is created before the background check, so hidden payloads still register it.
     * checkDismissButtonForSticky must precede buildBaseNotification so the delete intent and
     * layouts see the added button. Without a config, nothing happens.
     */
    fun buildNotification(): TelvilixNotificationManager {
        notificationPayload.notificationConfig?.let { notificationConfig ->

            val isChannelRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

            if (isChannelRequired && notificationConfig.channelId == null) {
                trackNotification(notificationPayload, "Notification Fail")
                return this
            }

            // timeoutAfter is widened to Long; a true result means the payload falls outside its
            // display window.
            if (checkTimeValidity(notificationConfig.scheduleTime, notificationConfig.timeoutAfter?.toLong())) {
                trackNotification(notificationPayload, "Notification Fail")
                return this
            }

            if (isChannelRequired) {
                createNotificationChannel(notificationConfig)
            }

            if (isBackGroundNotification()) {
                return this
            }

            checkDismissButtonForSticky()
            buildBaseNotification(notificationConfig)
            buildConditionalNotification(notificationConfig, notificationPayload.notificationData)
            buildCustomNotification()
            setContentIntentToLaunch()
        }

        return this
    }

    /**
     * Applies optional settings. The timeout is shifted by the difference between
     * DatetimeUtils.getZoneDate and getActualTime; for example, timeoutAfter 60,000 with
     * getZoneDate 1,000 above getActualTime gives 61,000.
     */
    private fun buildConditionalNotification(notificationConfig: NotificationConfig, notificationData: NotificationData?) {
        notificationConfig.timeoutAfter?.let {
            val timeInMillis = it.toLong()
            val showWhenTime = DatetimeUtils.getZoneDate() + timeInMillis - DatetimeUtils.getActualTime()
            builder?.setTimeoutAfter(showWhenTime)
        }

        notificationData?.subjectTitle?.let {
            builder?.setSubText(StringUtils.fromHtml(it))
        }

        notificationConfig.notificationLEDColor?.let {
            builder?.setLights(parseLedLightColor(it), NotificationContants.LED_LIGHT_BLINK_DURATION, NotificationContants.LED_LIGHT_BLINK_DURATION)
        }

        // Builder sound, lights and vibration only matter below Android O; from O on, the channel
        // settings apply.
        if (notificationConfig.soundEnabled) {
            builder?.setSound(getSoundType(notificationConfig.sound))
        }

        if (notificationConfig.headsUpEnabled) {
            // Heads-up uses the expanded layout, created here first with no padding, so later
            // callers of createCustomExpandLayout reuse this same instance.
            builder?.setCustomHeadsUpContentView(createCustomExpandLayout(false))
        }

        if (notificationConfig.shouldVibrate) {
            builder?.setVibrate(notificationConfig.vibrationPattern)
        }
    }

    /**
     * On Android M and up the system decorates the custom views, so they are built without
     * padding.
     */
    private fun buildCustomNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder?.setStyle(getDecorationStyle())
            builder?.apply {
                setCustomContentView(createCustomCollapseLayout(false))
                setCustomBigContentView(createCustomExpandLayout(false))
            }
        }
    }

    /**
     * Must follow buildNotification; it returns without posting when no builder exists.
     */
    fun showNotification() {
        notificationPayload.notificationConfig?.let { notificationConfig ->
            val notificationId = notificationConfig.notificationId
            val notificationManager = notificationManager
            val builder = builder

            val notification = builder?.build() ?: return

            // Below Android M, the custom views are set directly on the Notification, with
            // padding, since no decorated style was applied.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                notification.bigContentView = createCustomExpandLayout(true)
                notification.contentView = createCustomCollapseLayout(true)
            }

            // Image loads start before notify, and each NotificationTarget re-posts under the same
            // id when its bitmap arrives.
            updateCollapseRemoteView(notificationId, notification)
            updateExpandedRemoteView(notificationId, notification)

            notificationManager.notify(notificationId, notification)
            trackNotification(notificationPayload, "Notification Show")
        }
    }
}
