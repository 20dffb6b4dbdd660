/*
 * Checks the reminder notifications the app stores through CommerceUtils for abandoned deals and
 * orders. The first test builds a deal reminder and an order payment reminder with
 * BuildNotificationPayload, saves both, and fakes the process going to the background. Both
 * reminders are expected to be posted once and removed from storage, so a second trip to the
 * background posts nothing. The second test walks an order through Shopper. It expects the address
 * reminder to give way to a payment reminder after the address step, and the payment reminder to
 * be cleared once a payment method is chosen.
 */
package com.telvilix.shop.legacy.utilities.widget;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.helper.notify.payload.BuildNotificationPayload;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.model.commerce.OrderPlaced;
import com.telvilix.shop.legacy.model.commerce.ProductData;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.ProductDetailActivity;
import com.telvilix.shop.util.CommerceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationLifeCycleObserverTest {

    /** What ProcessLifecycleOwner does once the app's last activity has paused. */
    private static void appGoesToBackground() {
        // Moving to RESUMED first makes the following ON_PAUSE a real transition for the process
        // lifecycle's observers, whatever state an earlier step left it in.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Test
    public void storedRemindersShowOnceWhenTheAppLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String image = TestBackend.start().baseUrl() + "media/p101-1.png";
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        OrderPlaced order = new OrderPlaced();
        order.setOrderId(1001);
        order.setProductName("Blue Cotton Kurta");
        order.setImageUrl(image);
        order.setDiscount(500);
        ProductData product = new ProductData();
        product.setId(101);
        product.setName("Blue Cotton Kurta");
        product.setImageUrls(List.of(image));
        CurrentDeal deal = new CurrentDeal();
        // The deal ends 3 630 000 ms (60.5 minutes) from now, which the title is expected to read
        // as 60 min.
        deal.setEndTime(System.currentTimeMillis() + 3_630_000L);
        BuildNotificationPayload build = new BuildNotificationPayload();
        CommerceUtils.INSTANCE.saveProductOrderDropOffNotification(
                build.buildDealDropOffNotification(app, "home/deals_dropoff/FCFS/fcfs-kurta", "3", deal, product));
        CommerceUtils.INSTANCE.saveOrderPaymentDropOffNotification(build.buildOrderPaymentDropOffNotification(app, order));

        appGoesToBackground();
        // The deal reminder is posted under the product's id, 101.
        assertEquals("Blue Cotton Kurta: deal ends in 60 min",
                shadowOf(manager).getNotification(101).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(shadowOf(manager).getNotification(2147480007));
        // Exactly two notifications: the deal reminder and the payment reminder, nothing more.
        assertEquals(2, shadowOf(manager).size());
        // Posting them also deletes the stored copies.
        assertNull(CommerceUtils.INSTANCE.getProductOrderDropOffNotification());
        assertNull(CommerceUtils.INSTANCE.getOrderPaymentDropOffNotification());

        manager.cancelAll();
        // With the shade cleared and storage empty, another trip to the background posts nothing.
        appGoesToBackground();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void remindersAreClearedOnceAddressAndPaymentAreDone() {
        Shopper.signIn();
        // Placing an order for product 107 in size S stores an address reminder straight away.
        ProductDetailActivity pdp = Shopper.openProduct(107);
        View sheet = Shopper.placeOrder(pdp, "S").requireView();
        assertNotNull(CommerceUtils.INSTANCE.getOrderAddressDropOffNotification());
        // Filling in the address and tapping done replaces the address reminder with a payment
        // reminder. The poll is needed because this happens asynchronously.
        Shopper.type(sheet, R.id.tielPinCode, "560001");
        Shopper.type(sheet, R.id.tielFlatNum, "12 Lake View");
        Shopper.type(sheet, R.id.tielAddress, "MG Road, Bengaluru");
        Screens.tap(sheet.findViewById(R.id.tv_done));
        waitUntil(() -> CommerceUtils.INSTANCE.getOrderAddressDropOffNotification() == null
                && CommerceUtils.INSTANCE.getOrderPaymentDropOffNotification() != null);

        // The payment step is read from the fragment found as "OrderAddressFragment". Choosing its
        // third row and tapping done is expected to clear the payment reminder.
        View payment = Shopper.waitFor(pdp, "OrderAddressFragment").requireView();
        Screens.tap(Screens.row(payment.findViewById(R.id.rv_select_payment), 2).findViewById(R.id.ll_item));
        Screens.tap(payment.findViewById(R.id.tv_done));
        waitUntil(() -> CommerceUtils.INSTANCE.getOrderPaymentDropOffNotification() == null);
    }
}
