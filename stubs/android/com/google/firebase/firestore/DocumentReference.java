// Stands in for Firestore's DocumentReference (firebase-firestore): a snapshot listener long-polls the stub backend's document.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DocumentReference {
    private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final String url;

    DocumentReference(String url) {
        this.url = url;
    }

    /**
     * Failed requests and bad replies are retried after a second and never reach the listener,
     * whose error argument is always null here, unlike Firestore, which passes a
     * FirebaseFirestoreException on failure.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean removed = new AtomicBoolean();
        Thread poll = new Thread(() -> {
            long version = -1;
            while (!removed.get()) {
                try {
                    JsonObject doc = get(version < 0 ? url : url + "?after=" + version + "&waitMs=25000");
                    long v = doc.get("version").getAsLong();
                    if (v == version) continue;
                    version = v;
                    Map<String, Object> data = gson.fromJson(doc.get("fields"), new TypeToken<Map<String, Object>>() {}.getType());
                    DocumentSnapshot snapshot = new DocumentSnapshot(doc.get("exists").getAsBoolean() ? data : null);
                    main.post(() -> {
                        if (!removed.get()) listener.onEvent(snapshot, null);
                    });
                } catch (IOException | RuntimeException e) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException stop) {
                        return;
                    }
                }
            }
        }, "firestore-listener");
        poll.setDaemon(true);
        poll.start();
        return () -> {
            removed.set(true);
            poll.interrupt();
        };
    }

    private static JsonObject get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(35_000);
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, JsonObject.class);
        } finally {
            c.disconnect();
        }
    }
}
