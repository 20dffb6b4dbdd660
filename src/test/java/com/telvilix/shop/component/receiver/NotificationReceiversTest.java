/*
 * Exercises the receivers behind a rich push's expanded buttons and its delete intent. It posts
 * pushes through FcmListenerTest's receive helper and reads the results back from the shadowed
 * NotificationManager. Each posted push carries an order deep link and two expanded buttons. A
 * test then taps a view of the expanded layout or fires the delete intent, and idles the main
 * looper so the receiver's work finishes before the asserts. A test reuses the same notification
 * id, so each post replaces whatever the previous step left under it.
 */
package com.telvilix.shop.component.receiver;

import static com.telvilix.shop.component.service.FcmListenerTest.payload;
import static com.telvilix.shop.component.service.FcmListenerTest.receive;
import static com.telvilix.shop.component.service.FcmListenerTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Starts the stub backend before each test so anything the receivers fetch or report has a
        // server to talk to.
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Posts a DEFAULT-widget push under the given id and returns what the manager now holds under
     * that id, or null if nothing was posted. The deep link home/my_orders/order/1001 and the
     * buttons Open (CLICK) and Later (DISMISS) are fixed. The config text is appended to the
     * config object, so it must be empty or begin with a comma.
     */
    private Notification post(int id, String config) {
        receive(Map.of("notificationData", payload(id, "DEFAULT", "\"onTapDeeplink\":\"home/my_orders/order/1001\","
                + "\"expandedButtons\":[{\"label\":\"Open\",\"type\":\"CLICK\"},{\"label\":\"Later\",\"type\":\"DISMISS\"}]", config)));
        return shadowOf(manager).getNotification(id);
    }

    /**
     * Taps the view inside the expanded layout as shown on an activity. It then idles the main
     * looper so whatever the tap sends is handled before the caller checks the manager.
     */
    private void click(Notification n, int viewId) {
        Screens.tap(shown(n).findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsDismissOrOpenTheLink() {
        // ll_dismiss is expected to cancel the notification and start no activity.
        click(post(1201, ""), R.id.ll_dismiss);
        assertNull(shadowOf(manager).getNotification(1201));
        assertNull(shadowOf(app).getNextStartedActivity());

        // ll_submit both cancels the notification and opens SplashActivity with the push's deep
        // link and the type DEEP_LINK.
        click(post(1201, ""), R.id.ll_submit);
        assertNull(shadowOf(manager).getNotification(1201));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("home/my_orders/order/1001", open.getStringExtra("deepLinkUrl"));
        assertEquals("DEEP_LINK", open.getStringExtra("deepLinkType"));

        // With dismissStickyOnClick set to false, tapping submit leaves the notification posted.
        click(post(1202, ",\"dismissStickyOnClick\":false"), R.id.ll_submit);
        assertNotNull(shadowOf(manager).getNotification(1202));
    }

    @Test
    public void swipedReminderComesBackOnceADay() throws Exception {
        // With shouldRetriggerNotification true, the first swipe is expected to repost the
        // notification under the same id, and the second swipe is not.
        Notification n = post(1301, ",\"shouldRetriggerNotification\":true");
        // Each pass mimics a swipe: it cancels first, as the system does, then sends the delete
        // intent. After the first pass n is re-read, so the second pass fires the reposted
        // notification's own delete intent.
        for (int swipe = 0; swipe < 2; swipe++) {
            manager.cancel(1301);
            n.deleteIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            if (swipe == 0) {
                n = shadowOf(manager).getNotification(1301);
                assertNotNull(n);
            }
        }
        assertNull(shadowOf(manager).getNotification(1301));

        // Without the flag, a single swipe brings nothing back.
        Notification once = post(1302, "");
        manager.cancel(1302);
        once.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(1302));
    }
}
