package com.telvilix.shop;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android installs the manifest's content providers (Firebase, androidx startup, Facebook, the app's own) before
 * Application.onCreate; Robolectric does not. This does it when ShoppingApp.onCreate calls super.onCreate()
 * (robolectric.properties names this shadow).
 */
@Implements(Application.class)
public class ShadowShoppingApplication extends ShadowApplication {
    @RealObject
    private Application app;

    @Implementation
    public void onCreate() {
        // No Play services here: binding its advertising-id service fails at once, as on such a device, instead of
        // leaving the SDKs that ask (Facebook, Razorpay) blocked forever on AsyncTask threads the app's sync needs.
        declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Each test is a fresh process: screens left by earlier tests must not hear this one's broadcasts and events.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
