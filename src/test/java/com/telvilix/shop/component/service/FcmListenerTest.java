/*
 * Drives FcmListener with FCM data messages and checks what it posts: notifications and channels,
 * the layout chosen by widgetType, time-window and sticky rules, and token storage. The static
 * helpers are shared with NotificationReceiversTest. payload builds the JSON the listener reads
 * from the notificationData key, and receive hands it to a freshly created service and idles the
 * main looper. expanded and shown inflate the notification's bigContentView so assertions can read
 * its views. Images come from the stub server under media/ and finish loading later, so checks on
 * them poll with waitUntil.
 */
package com.telvilix.shop.component.service;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.web.SyncRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FcmListenerTest {
    private StubServer server;
    private String media;
    private NotificationManager manager;

    @Before
    public void setUp() {
        server = TestBackend.start();
        SyncRows.afterEarlierSyncs();
        // Payload image URLs are built from this path so the listener fetches its pictures from
        // the stub server.
        media = server.baseUrl() + "media/";
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The data object always holds the title "Deal of the day" and three messages, followed by the
     * caller's data fields. The config object holds the id, type DEAL, the widget type and the
     * sound channel, followed by the config text. data is spliced in after a comma, so tests
     * always pass at least one field, such as "payload":"x". config must be empty or begin with a
     * comma. Example: payload(1, "CHAT", "\"payload\":\"x\"", "") ends its config with
     * "channelName":"Deals"}.
     */
    public static String payload(int id, String widget, String data, String config) {
        return "{\"data\":{\"title\":\"Deal of the day\",\"messages\":[\"Kurta at 499\",\"Only today\",\"Hurry\"]," + data + "},"
                + "\"config\":{\"notificationId\":" + id + ",\"notificationType\":\"DEAL\",\"widgetType\":\"" + widget + "\","
                + "\"channelId\":\"telvilix.notification.app.sound\",\"channelName\":\"Deals\"" + config + "},"
                + "\"tracking\":{\"campaign\":\"c1\"}}";
    }

    public static void receive(Map<String, String> data) {
        // Creates a new service for every message, so no listener state carries over from earlier
        // calls.
        FcmListener service = Robolectric.buildService(FcmListener.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
        // Idling the main looper lets work the listener posted to the main thread finish before
        // the caller inspects the manager.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The expanded view as the system would draw it. */
    public static View expanded(Notification n) {
        RemoteViews views = n.bigContentView;
        Context context = RuntimeEnvironment.getApplication();
        // Applying the RemoteViews inflates a new view tree on each call. Callers that need the
        // latest state call this again instead of keeping an old view.
        return views.apply(context, new FrameLayout(context));
    }

    /** The expanded view on the screen, as the notification shade shows it to the user. */
    public static View shown(Notification n) {
        View view = expanded(n);
        // Setting the view as an activity's content attaches it to a window; isShown and tap
        // handling depend on that.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        return view;
    }

    /** Whether the image view shows a picture from the stub server (its images are 64 px wide). */
    public static boolean showsServerImage(Notification n, int viewId) {
        Drawable d = ((ImageView) expanded(n).findViewById(viewId)).getDrawable();
        // A BitmapDrawable exactly 64 px wide tells a picture loaded from the stub server apart
        // from any placeholder the layout shows before loading.
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 64;
    }

    @Test
    public void appPushBecomesRichNotification() {
        // BIG_IMAGE style with an icon, one expanded image, a deal deep link and one CLICK button
        // labelled Shop now.
        receive(Map.of("notificationData", payload(501, "DEFAULT",
                "\"expandedIcon\":\"" + media + "icon.png\",\"expandedImages\":[{\"url\":\"" + media + "big.png\"}],"
                        + "\"onTapDeeplink\":\"home/deals/FCFS/fcfs-kurta\",\"expandedButtons\":[{\"label\":\"Shop now\",\"type\":\"CLICK\"}]",
                ",\"widgetStyle\":\"BIG_IMAGE\"")));

        Notification n = shadowOf(manager).getNotification(501);
        assertNotNull(n);
        assertEquals("telvilix.notification.app.sound", n.getChannelId());
        // The channel is created from the config's channelId and channelName.
        assertEquals("Deals", manager.getNotificationChannel("telvilix.notification.app.sound").getName().toString());
        assertEquals("Deal of the day", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The collapsed text is the first of the three messages.
        assertEquals("Kurta at 499", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        View view = expanded(n);
        assertEquals("Shop now", ((TextView) view.findViewById(R.id.tv_submit)).getText().toString());
        // The big image loads asynchronously, so the test keeps re-reading the posted notification
        // until its expanded view has a drawable.
        waitUntil(() -> ((ImageView) expanded(shadowOf(manager).getNotification(501)).findViewById(R.id.big_image)).getDrawable() != null);
    }

    @Test
    public void pushesTheAppDoesNotShow() {
        // Three pushes that are expected to post nothing: one carrying the wzrk_pn key alongside
        // app data, one whose notificationType is SILENT_DEEPLINK, and one with no channelId.
        receive(Map.of("wzrk_pn", "true", "nt", "From CleverTap", "nm", "Hi", "notificationData", payload(601, "DEFAULT", "\"payload\":\"x\"", "")));
        receive(Map.of("notificationData", payload(602, "DEFAULT", "\"payload\":\"x\"", "").replace("\"DEAL\"", "\"SILENT_DEEPLINK\"")));
        receive(Map.of("notificationData", payload(603, "DEFAULT", "\"payload\":\"x\"", "").replace("\"channelId\":\"telvilix.notification.app.sound\",", "")));
        for (int id = 601; id <= 603; id++) assertNull(shadowOf(manager).getNotification(id));
        // None of these three creates the sound channel either.
        assertNull(manager.getNotificationChannel("telvilix.notification.app.sound"));

        // shouldTriggerNotification false posts nothing but still creates the channel, unlike the
        // three pushes above.
        receive(Map.of("notificationData", payload(604, "DEFAULT", "\"payload\":\"x\"", ",\"shouldTriggerNotification\":false")));
        assertNull(shadowOf(manager).getNotification(604));
        assertNotNull(manager.getNotificationChannel("telvilix.notification.app.sound"));
    }

    @Test
    public void shownOnlyInsideItsTimeWindow() {
        // scheduleTime and timeout are offsets in milliseconds from AppUtility.roundDate().
        // Example: if now is 5 h past that point, 701 starts at 6 h (not yet due), 702 runs from 3
        // h to 4 h (already over), and 703 runs from 4 h to 6 h (shown).
        long sinceMidnight = System.currentTimeMillis() - AppUtility.roundDate().getTimeInMillis();
        long hour = 3_600_000L;
        receive(Map.of("notificationData", payload(701, "DEFAULT", "\"payload\":\"x\"", ",\"scheduleTime\":" + (sinceMidnight + hour))));
        receive(Map.of("notificationData", payload(702, "DEFAULT", "\"payload\":\"x\"",
                ",\"scheduleTime\":" + (sinceMidnight - 2 * hour) + ",\"timeout\":" + (sinceMidnight - hour))));
        receive(Map.of("notificationData", payload(703, "DEFAULT", "\"payload\":\"x\"",
                ",\"scheduleTime\":" + (sinceMidnight - hour) + ",\"timeout\":" + (sinceMidnight + hour))));
        assertNull(shadowOf(manager).getNotification(701));
        assertNull(shadowOf(manager).getNotification(702));
        assertNotNull(shadowOf(manager).getNotification(703));
    }

    @Test
    public void stickyPushGetsADismissButton() {
        // 801 is sticky and 811 is an ordinary push with the same content.
        receive(Map.of("notificationData", payload(801, "DEFAULT", "\"payload\":\"x\"", ",\"isSticky\":true")));
        receive(Map.of("notificationData", payload(811, "DEFAULT", "\"payload\":\"x\"", "")));
        Notification sticky = shadowOf(manager).getNotification(801);
        // Sticky sets FLAG_ONGOING_EVENT, so the push cannot be swiped away; its ll_dismiss button
        // is the way to remove it.
        assertTrue((sticky.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Screens.tap(shown(sticky).findViewById(R.id.ll_dismiss));
        shadowOf(Looper.getMainLooper()).idle();
        // only a sticky notification offers a dismiss button
        assertFalse(shown(shadowOf(manager).getNotification(811)).findViewById(R.id.ll_dismiss).isShown());
        // Tapping dismiss on 801 cancels only that notification and leaves 811 posted.
        assertNull(shadowOf(manager).getNotification(801));
        assertNotNull(shadowOf(manager).getNotification(811));
    }

    @Test
    public void eachWidgetTypeHasItsLayout() {
        // One push per widget type: TWO_IMAGE with two described images, CHAT with only the
        // default messages, and ORDER with orderData for an incomplete address.
        receive(Map.of("notificationData", payload(901, "TWO_IMAGE", "\"expandedImages\":[{\"url\":\"" + media + "one.png\",\"description\":\"Kurta\"},"
                + "{\"url\":\"" + media + "two.png\",\"description\":\"Saree\"}]", "")));
        receive(Map.of("notificationData", payload(902, "CHAT", "\"payload\":\"x\"", "")));
        receive(Map.of("notificationData", payload(903, "ORDER", "\"orderData\":{\"imageUrl\":\"" + media + "p.png\",\"subTitle\":\"One step away\","
                + "\"ctaText\":\"Add address\",\"incompleteOrderType\":\"ADDRESS\"}", "")));

        assertEquals(R.layout.notification_2_image_expanded, shadowOf(manager).getNotification(901).bigContentView.getLayoutId());
        // Polls until the second image has loaded from the server, its container is visible and
        // its caption is the second description.
        waitUntil(() -> {
            View two = expanded(shadowOf(manager).getNotification(901));
            return showsServerImage(shadowOf(manager).getNotification(901), R.id.image_view_two)
                    && two.findViewById(R.id.ll_image_view_two).getVisibility() == View.VISIBLE
                    && "Saree".contentEquals(((TextView) two.findViewById(R.id.tv_image_two)).getText());
        });
        View chat = expanded(shadowOf(manager).getNotification(902));
        assertEquals(R.layout.notification_chat_expanded, shadowOf(manager).getNotification(902).bigContentView.getLayoutId());
        // The CHAT layout puts the third message, "Hurry", in a visible tv_chat_three.
        assertEquals("Hurry", ((TextView) chat.findViewById(R.id.tv_chat_three)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_chat_three).getVisibility());
        View order = expanded(shadowOf(manager).getNotification(903));
        assertEquals("Add address", ((TextView) order.findViewById(R.id.tv_cta)).getText().toString());
        // For incompleteOrderType ADDRESS the payment methods row is hidden, and the ctaText fills
        // tv_cta.
        assertEquals(View.GONE, order.findViewById(R.id.ll_payments_methods).getVisibility());
        waitUntil(() -> showsServerImage(shadowOf(manager).getNotification(903), R.id.iv_product));
    }

    @Test
    public void newTokenIsStoredAndSentWithTheRegistration() {
        FcmListener service = Robolectric.buildService(FcmListener.class).create().get();
        service.onNewToken("token-A");
        // The first token is stored in AppPrefs right away. The poll then waits for an install id
        // to exist before asking the stub server whether the device record carries the token as
        // regId.
        assertEquals("token-A", AppPrefs.INSTANCE.getRegId());
        waitUntil(() -> {
            JsonObject device = UserIdUtils.getInstallId() == null ? null : server.device(UserIdUtils.getInstallId());
            return device != null && device.has("regId") && "token-A".equals(device.get("regId").getAsString());
        });

        service.onNewToken("token-B");
        // A second token leaves the stored value at token-A.
        assertEquals("token-A", AppPrefs.INSTANCE.getRegId());
    }
}
