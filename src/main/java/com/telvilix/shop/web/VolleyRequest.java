package com.telvilix.shop.web;

import com.telvilix.shop.ShoppingApp;

import java.util.concurrent.TimeUnit;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds one Volley request queue for the app, built lazily from the application context. Each
 * request is sent with caching off, and the shared cache is emptied first.
 */
public class VolleyRequest {

    public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10);
    public static volatile VolleyRequest mInstance;
    public RequestQueue mRequestQueue;

    public VolleyRequest() {
        mRequestQueue = getRequestQueue();
    }

    /**
     * Double-checked locking; the volatile field makes a built instance visible to other threads.
     */
    public static VolleyRequest getInstance() {
        if (mInstance == null) {
            synchronized (VolleyRequest.class) {
                if (mInstance == null) {
                    mInstance = new VolleyRequest();
                }
            }
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Clears the whole shared cache on every add, not just this request's entry.
        getRequestQueue().getCache().clear();
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(ShoppingApp.getContext());
        }
        return mRequestQueue;
    }

}
