package com.telvilix.shop.legacy.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import unnamed.it;
import unnamed.jt;

/**
 * Static entry points to Glide that return the app's {@link GlideRequests} type.
 */
public final class GlideApp {

    public static it get(Context context) {
        return it.a_4(context);
    }

    public static File getPhotoCacheDir(Context context) {
        return it.a(context);
    }

    @Deprecated
    public static void init(it glide) {
        it.a(glide);
    }

    public static void tearDown() {
        it.b();
    }

    /**
     * Every with() overload casts its result to GlideRequests. The object returned for the given
     * scope must be of that type, or the cast throws ClassCastException at the caller.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) it.a_12(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return it.a(context, cacheName);
    }

    public static void init(Context context, jt builder) {
        it.a(context, builder);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) it.a(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) it.a(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) it.a(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) it.a(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) it.a(view);
    }
}
