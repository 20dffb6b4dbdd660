/*
 * Each method forwards to the Glide method of the same name, and the with overloads cast the
 * returned request manager to GlideRequests. init and tearDown replace or discard the process-wide
 * Glide instance that get and with rely on.
 */
package com.telvilix.shop.legacy.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Static entry points to Glide that return the app's {@link GlideRequests} type.
 */
public final class GlideApp {

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Deprecated; the overload taking a Context and a GlideBuilder below installs a configured
     * instance without the deprecated call.
     */
    @Deprecated
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * The cast throws ClassCastException if Glide's request manager for this context is not a
     * GlideRequests.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * With a View, Glide ties the request to the lifecycle of the fragment or activity that hosts
     * the view.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
