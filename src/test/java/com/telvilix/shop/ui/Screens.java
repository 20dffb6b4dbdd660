package com.telvilix.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

/** Walks the app's screens in tests: from the launcher, to the activity an action started, to a list row. */
public final class Screens {
    private static final String[] URLS = {"shop.aggregator.url", "shop.commerce.url", "shop.search.url"};

    private Screens() {
    }

    /** Starts the app from the launcher and returns the home screen the splash hands over to. */
    public static MainActivity home() {
        launch();
        return open(MainActivity.class);
    }

    /** Starts the app from the launcher and lets the splash run until it starts the home screen. */
    public static void launch() {
        TestBackend.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.telvilix.shop", SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    /** Sends a JSON body to the stub backend, as another session of the user would, and returns its answer. */
    public static JsonObject post(String path, String json) {
        return Orders.call("POST", path, json);
    }

    /** The intent of the activity the app started last but not yet taken. */
    public static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Opens the activity the app started, which must be of the given class. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The view of a list row once the list holds it, scrolled into place: scrolled again while rows change their
     * height as they fill, as a user scrolls on until the row shows.
     */
    public static View row(RecyclerView list, int position) {
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        TestBackend.waitUntil(() -> {
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position);
            return false;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a control as a user can: scrolled into view, it must show on the screen at a size and show a word or an
     * image (its own or a child's).
     */
    public static void tap(View control) {
        shadowOf(Looper.getMainLooper()).idle();
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is hidden", control.isShown());
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(new Rect()));
        assertTrue(name + " shows neither a word nor an image", showsSomething(control));
        assertTrue(name + " does nothing when tapped", control.performClick());
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Opens the drawer with the toolbar's menu button and taps the item. */
    public static void fromDrawer(MainActivity main, int id) {
        settle();
        Toolbar bar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) tap(bar.getChildAt(i));
        }
        drawn(bar);
        tap(main.findViewById(id));
        drawn(bar);
    }

    /** Lets animations and delayed work of the next second run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Lets the next second run and draws the view's window as a device's frames do, so that views which move as they
     * are drawn (a pager sent to another page, a drawer sliding open) come to rest.
     */
    public static void drawn(View view) {
        View root = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 2; i++) {
            settle();
            root.draw(new Canvas(frame));
        }
        settle();
    }

    /** Tells the window's scroll listeners that a view scrolled, as the next frame's drawing does on a device. */
    public static void scrolled(View view) {
        try {
            Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            dispatch.setAccessible(true);
            dispatch.invoke(view.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at a closed port, as if there were no connection, until online() is called. */
    public static void offline() {
        TestBackend.start();
        for (String key : URLS) {
            System.setProperty(key, "http://127.0.0.1:9/");
        }
    }

    public static void online() {
        String url = TestBackend.start().baseUrl();
        for (String key : URLS) {
            System.setProperty(key, url);
        }
    }
}
