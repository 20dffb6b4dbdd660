// Stands in for Firebase Auth's FirebaseAuth (firebase-auth): anonymous sign-in that always succeeds, on this device only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();
    private FirebaseUser user;

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = instances.get(app.getName());
        if (auth == null) instances.put(app.getName(), auth = new FirebaseAuth());
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    /**
     * Sets a random local uid and returns a finished task; Firebase Auth asks its servers.
     */
    public Task<AuthResult> signInAnonymously() {
        user = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthResult() {});
    }
}
