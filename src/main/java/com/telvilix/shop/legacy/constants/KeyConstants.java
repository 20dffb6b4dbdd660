/*
 * Fetches Base64 text for Firestore, YouTube and Instagram settings from native methods and turns
 * it into plain strings. Each *Value method passes one native result through decode, and encode
 * does the reverse step.
 */
package com.telvilix.shop.legacy.constants;

import android.util.Base64;

import java.nio.charset.Charset;

public class KeyConstants {

    public static final int decodeFlags = Base64.DEFAULT;

    /**
     * Native methods need their library loaded before the first call, or the runtime throws
     * UnsatisfiedLinkError.
     */
    public static native String getFirestoreApiKey(boolean identifier);

    public static native String getFirestoreDburl(boolean identifier);

    public static native String getFirestoreAppId(boolean identifier);

    public static native String getFirestoreProjectId(boolean identifier);

    public static native String getFirestoreStorageBucket(boolean identifier);

    public static native String getYoutubeKey();

    public static native String getInstagramClientId();

    public static String decode(String encoded) {
        byte[] decode = Base64.decode(encoded, decodeFlags);
        // Bytes are read with the platform default charset, which matches the getBytes call in
        // encode.
        return new String(decode, Charset.defaultCharset());
    }

    public static String encode(String data) {
        byte[] bytes = data.getBytes();
        int encodeFlags = Base64.DEFAULT;
        // Base64.DEFAULT ends its output with a newline, and trim strips it; line breaks inside
        // long output stay in place.
        return Base64.encodeToString(bytes, encodeFlags).trim();
    }

    public static String getFirestoreApiKeyValue() {
        // Every Firestore getter passes false to its native call.
        return decode(getFirestoreApiKey(false));
    }

    public static String getFirestoreDburlValue() {
        return decode(getFirestoreDburl(false));
    }

    public static String getFirestoreAppIdValue() {
        return decode(getFirestoreAppId(false));
    }

    public static String getFirestoreProjectIdValue() {
        return decode(getFirestoreProjectId(false));
    }

    public static String getFirestoreStorageBucketValue() {
        return decode(getFirestoreStorageBucket(false));
    }

    public static String getYoutubeKeyValue() {
        return decode(getYoutubeKey());
    }

    public static String getInstagramClientIdValue() {
        return decode(getInstagramClientId());
    }
}
