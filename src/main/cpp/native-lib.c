/* KeyConstants' native methods: each answers the Base64 of a Java system property ("" when it is not set). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring setting(JNIEnv *env, const char *name) {
    static const char abc[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
    if (value == NULL) return (*env)->NewStringUTF(env, "");
    const unsigned char *in = (const unsigned char *) (*env)->GetStringUTFChars(env, value, NULL);
    size_t n = strlen((const char *) in), o = 0;
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    for (size_t i = 0; i < n; i += 3) {
        unsigned long b = (unsigned long) in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
        out[o++] = abc[b >> 18 & 63];
        out[o++] = abc[b >> 12 & 63];
        out[o++] = i + 1 < n ? abc[b >> 6 & 63] : '=';
        out[o++] = i + 2 < n ? abc[b & 63] : '=';
    }
    out[o] = 0;
    (*env)->ReleaseStringUTFChars(env, value, (const char *) in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

#define SETTING(method, name) \
    JNIEXPORT jstring JNICALL Java_com_telvilix_shop_legacy_constants_KeyConstants_##method(JNIEnv *env, jclass c, jboolean id) { \
        return setting(env, name); }

SETTING(getFirestoreApiKey, "firestore.api.key")
SETTING(getFirestoreDburl, "firestore.db.url")
SETTING(getFirestoreAppId, "firestore.app.id")
SETTING(getFirestoreProjectId, "firestore.project.id")
SETTING(getFirestoreStorageBucket, "firestore.storage.bucket")

JNIEXPORT jstring JNICALL Java_com_telvilix_shop_legacy_constants_KeyConstants_getYoutubeKey(JNIEnv *env, jclass c) {
    return setting(env, "youtube.key");
}

JNIEXPORT jstring JNICALL Java_com_telvilix_shop_legacy_constants_KeyConstants_getInstagramClientId(JNIEnv *env, jclass c) {
    return setting(env, "instagram.client.id");
}
