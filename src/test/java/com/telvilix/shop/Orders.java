package com.telvilix.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvilix.shop.helper.DeepLinkHelper;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

/** Orders of the signed-in user made on the stub server through its HTTP API, and the app's own links that lead to them. */
public final class Orders {
    private static final AtomicLong placedAt = new AtomicLong(System.currentTimeMillis());

    private Orders() {
    }

    /** createOrder as the app's PostOrderPlace sends it: the order then waits for an address. */
    public static long place(long productId, String size) {
        return place(productId, size, 1);
    }

    public static long place(long productId, String size, int quantity) {
        String body = "{\"productId\":" + productId + ",\"quantity\":" + quantity + ",\"userId\":\"" + UserIdUtils.getUserId()
                + "\",\"paymentMode\":\"COD\",\"orderPlacedTime\":" + placedAt.incrementAndGet()
                + ",\"customerDetails\":{\"phoneNumber\":\"9876543210\"}"
                + (size == null ? "" : ",\"attributes\":{\"size\":\"" + size + "\"}") + "}";
        return call("POST", "commerce/shoppingApp/createOrder", body).get("orderId").getAsLong();
    }

    /** Adds a new address to the order; a cash-only product is then confirmed, the others wait for payment. */
    public static long withAddress(long productId, String size) {
        long orderId = place(productId, size);
        long addressId = call("POST", "commerce/address/" + UserIdUtils.getUserId(),
                "{\"phoneNumber\":\"9876543210\",\"pincode\":\"560001\",\"addressOne\":\"12 MG Road, Bengaluru\"}").get("id").getAsLong();
        call("PUT", "commerce/order/" + orderId + "/address/" + addressId + "/v4", "{}");
        return orderId;
    }

    /** A confirmed order paid on delivery. */
    public static long confirmed(long productId, String size) {
        long orderId = withAddress(productId, size);
        if (call("GET", "commerce/getOrderDetailsByOrderId?orderId=" + orderId, null).get("status").getAsString().equals("PAYMENT_PENDING"))
            call("PUT", "commerce/order/" + orderId, "{\"paymentMode\":\"COD\"}");
        return orderId;
    }

    /** A confirmed order paid online (the payment marked paid as only test code can). */
    public static long paidOnline(long productId) {
        long orderId = withAddress(productId, null);
        String receipt = call("POST", "commerce/payment/unique/id", "{\"orderId\":" + orderId + ",\"onlinePaymentMode\":\"RAZORPAY\"}")
                .get("receipt").getAsString();
        TestBackend.start().setPaymentVerified(receipt, true);
        call("POST", "commerce/payment/verify", "{\"onlinePaymentMode\":\"RAZORPAY\",\"telvilixOrderId\":" + orderId + ",\"receipt\":\"" + receipt + "\"}");
        return orderId;
    }

    /** Follows one of the app's own links from the home screen and opens the screen it starts. */
    public static <T extends Activity> T openLink(String link, Class<T> screen) {
        MainActivity main = show(MainActivity.class, null);
        DeepLinkHelper.handleDeepLink(main, link, "Test");
        return show(screen, shadowOf(main).getNextStartedActivity());
    }

    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** One request to the stub server; an answer other than 200 fails. */
    public static JsonObject call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() != 200) throw new IOException(method + " " + path + " answered " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
