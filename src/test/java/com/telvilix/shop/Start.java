/*
 * Launches the app from its splash screen as a launcher would, follows every screen it starts,
 * waits for the last one to finish loading, then saves a screenshot and prints its visible texts.
 * Activities are built one at a time from the intents the application records. The main looper is
 * idled between them, so each screen's posted work runs before the next intent is read.
 */
package com.telvilix.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvilix.shop.ui.activity.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does (README, "Start the app"); not a test, surefire runs it only when named
 * (-Dtest=Start). -Dstart.link=... passes a link as the launcher intent's data; -Dstart.png=... names the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // The backend starts before any activity is built, so the system properties that point the
        // app at the stub server are already set.
        TestBackend.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        String link = System.getProperty("start.link");
        // An empty property counts as unset, so the launcher intent then carries no data.
        if (link != null && !link.isEmpty()) launch.setData(Uri.parse(link));
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing the looper clock by the splash delay lets the splash screen's delayed hand-off
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SplashDelay));
        // Reading the next started activity removes it from the application's record. The loop
        // therefore ends once a screen starts nothing further, and the last screen built becomes
        // the one captured.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        // The screen counts as loaded once no progress bar in the window is shown and visible.
        TestBackend.waitUntil(() -> !loading(root));
        long settle = System.currentTimeMillis() + 2000; // the images follow the data
        // Waiting through waitUntil, not sleeping, keeps the main looper running for the two
        // seconds, so image loads can still be delivered.
        TestBackend.waitUntil(() -> System.currentTimeMillis() > settle);

        // The bitmap matches the decor view's laid-out size; real pixels are drawn only because of
        // the NATIVE graphics mode on the class.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        String file = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (screenshot " + file + ")");
        printTexts(root);
    }

    /**
     * Searches the view tree depth first and stops at the first progress bar that is on screen;
     * hidden or fully clipped ones do not count.
     */
    private static boolean loading(View view) {
        if (view instanceof ProgressBar) return onScreen(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static boolean onScreen(View view) {
        // isShown needs the view and each of its ancestors to be visible, and the rectangle check
        // fails when no part of the view lies inside the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void printTexts(View view) {
        // Prints in tree order, one indented line per visible non-empty TextView.
        if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
