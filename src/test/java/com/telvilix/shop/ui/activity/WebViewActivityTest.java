/*
 * Checks WebViewActivity: the url it loads, its toolbar title, the loader spinner, the one retry
 * of an empty document load, and the "Android" JavaScript bridge. Under Robolectric no page really
 * loads, so the tests fire the WebViewClient start and finish callbacks themselves and call bridge
 * methods through reflection. Each bridge call and load callback is followed by a main-looper idle
 * so that the UI changes it posts have run before the assertions. Pages are served from the local
 * TestBackend started in setUp.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.enums.LinkOpenType;
import com.telvilix.shop.web.model.FeedObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Base url of the test backend's page folder, set before each test.
     */
    private String pages;

    @Before
    public void setUp() {
        pages = TestBackend.start().baseUrl() + "pages/";
    }

    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** What the WebView reports while it loads the url. */
    private static void finishLoading(WebViewActivity web, String url) {
        WebView view = web.findViewById(R.id.wv_web_content);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Start and then finish, in the order a real load reports them. The activity's loader and
        // retry logic depend on seeing both.
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the page's JavaScript bridge ("Android") as the page's script would. */
    private static void js(WebViewActivity web, String method, Object... args) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.wv_web_content)).getJavascriptInterface("Android");
        // Every public method with the matching name and argument count is invoked, so overloads
        // of equal arity all run. A wrong name does nothing silently. Arguments of the wrong type
        // make invoke throw.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        }
        // Bridge methods may post their work to the main thread, and idling runs it before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerPageLoadsAndItsBridgeWorks() throws Exception {
        String page = pages + "festive-sale";
        String image = TestBackend.start().baseUrl() + "media/banner-festive-sale.png";
        // The first argument is the url the activity loads. Its title text, "Festive sale", is the
        // one the toolbar shows.
        FeedObject.BannerItem banner = new FeedObject.BannerItem(page, LinkOpenType.WEB_VIEW, "festive-sale", "IMAGE",
                image, image, "Festive sale on now", "Festive sale", "Festive sale", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.ARG_BANNER_DATA, banner).putExtra(WebViewActivity.ARG_CLICK_HANDLE, true)
                .putExtra("fromScreen", "Direct");
        WebViewActivity web = open(intent);
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.wv_web_content)).getLastLoadedUrl());
        assertEquals("Festive sale", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The loader shows from the first load until the page-finished callback.
        assertEquals(View.VISIBLE, web.findViewById(R.id.pb_web_loader).getVisibility());
        finishLoading(web, page);
        assertEquals(View.GONE, web.findViewById(R.id.pb_web_loader).getVisibility());

        js(web, "copyLink", "https://shop.example/commerce/mall?cardType=COLLECTION&identifier=festive");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/commerce/mall?cardType=COLLECTION&identifier=festive",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        js(web, "shareAction", "SHARE", "Festive sale on now", image);
        // The share chooser may be started only after asynchronous work, so this polls. peek
        // leaves the intent queued for the get that follows.
        waitUntil(() -> {
            Intent next = shadowOf(web).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Festive sale on now", send.getStringExtra(Intent.EXTRA_TEXT));

        js(web, "openDeepLink", "home/category/COLLECTION/festive");
        Intent category = shadowOf(web).getNextStartedActivity();
        assertEquals(CategoryProductsActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("festive", category.getStringExtra("contentId"));
        // Opening a deep link from the page returns RESULT_OK and closes the web screen after
        // starting the category screen.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    @Test
    public void documentsReloadAndPlainPagesHaveNoBridge() {
        String pdf = pages + "return_policy.pdf";
        // Only a plain url is given, with no banner and no click handle, and such a screen
        // registers no bridge.
        WebViewActivity doc = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.ARG_WEB_URL, pdf));
        WebView view = doc.findViewById(R.id.wv_web_content);
        assertNull(shadowOf(view).getJavascriptInterface("Android"));
        // Stands in for a load that finished blank, so the finish callback sees an empty page for
        // the pdf url.
        view.loadUrl("about:blank");
        finishLoading(doc, pdf);
        // The first blank finish reloads the pdf url and keeps the loader showing.
        assertEquals(pdf, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.VISIBLE, doc.findViewById(R.id.pb_web_loader).getVisibility());
        // reloaded once only: when it finishes empty again the loader stops
        finishLoading(doc, pdf);
        assertEquals(View.GONE, doc.findViewById(R.id.pb_web_loader).getVisibility());

        // With no url extra nothing is loaded at all.
        WebViewActivity nothing = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));
        assertNull(shadowOf((WebView) nothing.findViewById(R.id.wv_web_content)).getLastLoadedUrl());
    }
}
