/*
 * Checks that each way into the app through the splash screen ends on the right screen:
 * notification taps, web and custom-scheme links, the Branch callback and the Facebook deferred
 * app link. Tests build a launch intent, run SplashActivity under Robolectric, advance the main
 * looper past the splash delay, then run MainActivity with the intent the splash started, so home
 * can open the pending link. Some tests stop at the splash and read DeepLinkHelper.getLink() to
 * see what was left for home. The pending link in DeepLinkHelper is shared static state, so each
 * test reads it once in setUp before starting.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.component.service.FcmListenerTest.payload;
import static com.telvilix.shop.component.service.FcmListenerTest.receive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.applinks.AppLinkData;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.enums.DealType;
import com.telvilix.shop.helper.DeepLinkHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashLinksTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // The value is discarded. The call is made only for its effect on the pending link. The
        // Branch step below repeats it before its own assertion.
        DeepLinkHelper.getLink();
    }

    private static SplashActivity splash(Intent intent) {
        // setup() drives create, start and resume, so anything the splash does on launch has
        // already run when the activity is returned.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The splash hands over to home after its two seconds; home opens the screen of the pending link. */
    private static Intent throughSplashAndHome(Intent launch) {
        SplashActivity splash = splash(launch);
        // Advancing the main looper by 2000 ms fires the delayed handover. A shorter idle would
        // leave getNextStartedActivity null and fail on home.getComponent().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Runs the work MainActivity posted while starting, which is where it starts the link's
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The intent a tap on the notification of this push starts. */
    private static Intent tapOn(int id, String link, String openIn) {
        // The link and the open-in value are spliced into the JSON fragment unescaped, so they
        // must not contain a double quote or a backslash.
        receive(Map.of("notificationData", payload(id, "DEFAULT",
                "\"onTapDeeplink\":\"" + link + "\",\"onTapDeepLinkOpenIn\":\"" + openIn + "\"", "")));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(id);
        // A PendingIntent over several activities keeps the whole back stack. The last intent is
        // the top one, which is the screen the tap shows.
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        return stack[stack.length - 1];
    }

    private static Intent view(String uri) {
        // The explicit class sends the view intent straight to SplashActivity, with no intent
        // resolution needed under Robolectric.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void notificationTapOpensItsScreen() {
        Intent tap = tapOn(1401, "home/deals/FCFS/fcfs-kurta", "DEEP_LINK");
        // The tap goes to the splash first, not to the deal screen, so the link reaches the deal
        // only through splash and home.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Intent deal = throughSplashAndHome(tap);
        assertEquals(ProductDetailActivity.class.getName(), deal.getComponent().getClassName());
        // The deal type and id come from the path segments of "home/deals/FCFS/fcfs-kurta": FCFS
        // becomes DealType.FCFS and the last segment becomes the id.
        assertEquals("fcfs-kurta", deal.getStringExtra(ProductDetailActivity.ARG_DEAL_ID));
        assertEquals(DealType.FCFS, deal.getSerializableExtra(ProductDetailActivity.ARG_DEAL_TYPE));
    }

    @Test
    public void notificationTapOpensWebPagesInTheWebViewOrBrowser() {
        String page = TestBackend.start().baseUrl() + "pages/festive-sale";
        SplashActivity web = splash(tapOn(1402, page, "WEB_VIEW"));
        // WEB_VIEW is opened by the splash itself, with no wait for the two-second handover to
        // home.
        Intent webView = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), webView.getComponent().getClassName());
        assertEquals(page, webView.getStringExtra(WebViewActivity.ARG_WEB_URL));

        SplashActivity browser = splash(tapOn(1403, page, "BROWSER"));
        Intent open = shadowOf(browser).getNextStartedActivity();
        // BROWSER gives a plain ACTION_VIEW on the page url, and the splash finishes.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(page, open.getDataString());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void browserNotificationTapOpensNoHomeScreenOverTheBrowser() {
        SplashActivity browser = splash(tapOn(1404, TestBackend.start().baseUrl() + "pages/festive-sale", "BROWSER"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(browser).getNextStartedActivity().getAction());
        // 2500 ms is past the 2000 ms handover, so a null next intent shows that no home screen
        // was scheduled behind the browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(browser).getNextStartedActivity());
    }

    @Test
    public void webLinkLeadsToItsScreen() {
        Intent product = throughSplashAndHome(view("https://shop.example/commerce/product?catalogReferralType=INFLUENCER&catalogId=101&userId=u-9"));
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The query maps as follows: catalogId 101 becomes the long extra, userId u-9 becomes the
        // referrer, and catalogReferralType INFLUENCER becomes the deal type. The default 0 would
        // reveal a missing id.
        assertEquals(101L, product.getLongExtra(ProductDetailActivity.ARG_CATALOG_ID, 0));
        assertEquals("u-9", product.getStringExtra(ProductDetailActivity.ARG_REFERRER_ID));
        assertEquals(DealType.INFLUENCER, product.getSerializableExtra(ProductDetailActivity.ARG_DEAL_TYPE));
    }

    @Test
    public void otherWaysInLeaveTheirLinkForHome() throws Exception {
        splash(view("https://shop.example/commerce/mall?cardType=COLLECTION&identifier=baby"));
        // A mall link is rewritten from cardType and identifier into a relevant/category path.
        assertEquals("relevant/category/COLLECTION/baby", DeepLinkHelper.getLink());
        splash(view("https://shop.example/home/my_orders?referrer=utm_source%3Dgoogle%26utm_medium%3Dcpc"));
        // The path keeps its leading slash, and the referrer query is dropped.
        assertEquals("/home/my_orders", DeepLinkHelper.getLink());
        splash(view("telvilixshop://home/deals/FCFS/fcfs-kurta?utm_source=whatsapp"));
        // The custom scheme and the utm query are stripped, leaving the bare path.
        assertEquals("home/deals/FCFS/fcfs-kurta", DeepLinkHelper.getLink());

        SplashActivity branch = splash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        DeepLinkHelper.getLink();
        // The Branch callback is fed by hand. Only the dLink value becomes the pending link, and
        // the other keys do not change it.
        branch.onInitFinished(new JSONObject("{\"dLink\":\"home/category/COLLECTION/festive\",\"~channel\":\"whatsapp\",\"+is_first_session\":true}"), null);
        assertEquals("home/category/COLLECTION/festive", DeepLinkHelper.getLink());

        Bundle applink = new Bundle();
        applink.putString("target_url", "telvilixshop://recent_views");
        Activity fromFacebook = Robolectric.buildActivity(Activity.class, new Intent().putExtra("al_applink_data", applink)).get();
        // Builds AppLinkData from an activity carrying al_applink_data. The target_url loses its
        // scheme, as with the custom-scheme view link.
        FacebookDeferredLinkHandler.INSTANCE.onDeferredAppLinkDataFetched(AppLinkData.createFromActivity(fromFacebook));
        assertEquals("recent_views", DeepLinkHelper.getLink());
    }
}
