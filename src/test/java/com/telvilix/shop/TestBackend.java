package com.telvilix.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub backend once for the test JVM and points the app at it through its settings. */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
            String url = server.baseUrl();
            for (String key : new String[]{"shop.aggregator.url", "shop.commerce.url", "shop.search.url",
                    "firestore.db.url", "aws.s3.endpoint"}) {
                System.setProperty(key, url);
            }
            System.setProperty("shop.cdn.url", url + "media/");
            System.setProperty("firestore.api.key", "test-key");
            System.setProperty("firestore.app.id", "1:1:android:1");
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** Runs the main looper (and so the app's posted work and network answers) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
