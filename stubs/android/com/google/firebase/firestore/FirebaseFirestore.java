// Stands in for Firestore's FirebaseFirestore (firebase-firestore): documents on the stub backend at the app's database URL.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();
    private final String base;

    private FirebaseFirestore(String base) {
        this.base = base.replaceAll("/+$", "") + "/firestore/";
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore db = instances.get(app.getName());
        if (db == null) instances.put(app.getName(), db = new FirebaseFirestore(app.getOptions().getDatabaseUrl()));
        return db;
    }

    /**
     * Does nothing here; Firestore turns its debug logging on or off.
     */
    public static void setLoggingEnabled(boolean enabled) {
    }

    public DocumentReference document(String path) {
        return new DocumentReference(base + path.replaceAll("^/+", ""));
    }
}
