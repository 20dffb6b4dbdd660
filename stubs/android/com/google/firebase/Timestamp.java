// Stands in for com.google.firebase.Timestamp, which firebase-firestore carries at the app's firebase-common version (20.3.1).
package com.google.firebase;

import java.util.Date;

public final class Timestamp {
    private long seconds;
    private int nanoseconds;

    public Date toDate() {
        return new Date(seconds * 1000 + nanoseconds / 1_000_000);
    }
}
