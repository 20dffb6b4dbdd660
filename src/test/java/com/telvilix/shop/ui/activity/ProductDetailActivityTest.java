/*
 * Robolectric tests for the product page and the screens reached from it. They cover deep links,
 * an FCFS deal's countdown and live stock, ended deals, similar products, review tabs, paged
 * review and image lists, video playback, sharing, drop-off reminder links, and retry after a
 * failed load. Helpers start the app through SplashActivity and advance the main looper until
 * ProductDetailActivity opens. Other helpers read the data bindings of the page and of the
 * ProductDetailsFragment in fl_deal_container, and call the backend's firestore endpoint over HTTP
 * to read or change a deal's stock. Tests that change stock restore the value they read beforehand
 * in a finally block.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvilix.shop.R;
import com.telvilix.shop.Orders;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.data.enums.DealType;
import com.telvilix.shop.databinding.ProductDataBinding;
import com.telvilix.shop.databinding.ProductDetailActivityBinding;
import com.telvilix.shop.databinding.ReviewListActivityBinding;
import com.telvilix.shop.helper.VideoCache;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.fragment.ProductDetailsFragment;
import com.telvilix.shop.ui.fragment.ZoomImageDialog;
import com.telvilix.shop.util.CommerceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The app started from a notification tap that carries one of its links, up to the product page it opens. */
    static ProductDetailActivity openLink(String link) {
        // The splash intent carries deepLinkUrl with deepLinkType DEEP_LINK, the extras a
        // notification tap would carry.
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("deepLinkUrl", link).putExtra("deepLinkType", "DEEP_LINK"));
    }

    /** The app started with this intent, up to the product page it opens. */
    static ProductDetailActivity launch(Intent tap) {
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The main looper runs 2.5 s of simulated time so the splash screen's delayed work can run
        // before MainActivity is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Screens.open(MainActivity.class);
        // The looper is drained after MainActivity opens so that it can go on to start the product
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.open(ProductDetailActivity.class);
    }

    static ProductDetailActivityBinding page(ProductDetailActivity pdp) {
        // The layout root is the first child of android.R.id.content, and getBinding returns the
        // data binding attached to that root.
        return DataBindingUtil.getBinding(((ViewGroup) pdp.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The product part of the page once the deal has loaded. */
    static ProductDataBinding product(ProductDetailActivity pdp) {
        // The test waits until the container holds a ProductDetailsFragment whose view exists;
        // before the deal loads, the container may hold another fragment or none.
        waitUntil(() -> {
            Fragment f = pdp.getSupportFragmentManager().findFragmentById(R.id.fl_deal_container);
            return f instanceof ProductDetailsFragment && f.getView() != null;
        });
        return DataBindingUtil.getBinding(pdp.getSupportFragmentManager().findFragmentById(R.id.fl_deal_container).requireView());
    }

    /**
     * Recursively joins the text of every TextView under a view, in child order; other leaf views
     * add nothing. For example, TextViews reading 01H, 05M and 09S give 01H05M09S.
     */
    static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(text(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    static int count(RecyclerView list) {
        // A list without an adapter counts as 0 rows, so polling code needs no null check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Scrolls the list to its end until it holds this many rows, as paging lists load on. Like a user whose list stopped
     * at its end while a page was still loading, it moves back a little each time, so that scrolling down moves it again.
     */
    static void scrollUntil(RecyclerView list, int rows) {
        try {
            waitUntil(() -> {
                // Each poll advances the looper 50 ms so that paging responses and layout passes
                // can run between scrolls.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                list.scrollBy(0, -1);
                list.scrollBy(0, 10000);
                return count(list) == rows;
            });
        } catch (AssertionError e) {
            assertEquals(rows, count(list));
        }
    }

    static String rupees(long amount) {
        // The app's own amount_in_rupees string is used, so the assertions match its number
        // format.
        return RuntimeEnvironment.getApplication().getString(R.string.amount_in_rupees, amount);
    }

    static JsonObject firestore(String doc, String method, String body) throws Exception {
        // The URL is baseUrl, then firestore/, then the document path, for example
        // firestore/deals/305.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + "firestore/" + doc).openConnection();
        c.setRequestMethod(method);
        // A body is written only when one is given; GET calls pass null. setDoOutput must be set
        // before getOutputStream.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for an error status, so a failed backend call fails the test; the
        // reply is parsed as a JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void productPageFromLink() {
        ProductDetailActivity pdp = openLink("home/deals/INFLUENCER/101");
        ProductDataBinding b = product(pdp);
        assertEquals("Blue Cotton Kurta", b.tvProductName.getText().toString());
        assertEquals(3, b.vpImages.getAdapter().getCount());
        assertEquals(3, count(b.thumbnailList));
        assertEquals(rupees(499), b.layoutProductPricingDetailsPdp.tvTelvilixPrice.getText().toString());
        assertEquals(rupees(999), b.layoutProductPricingDetailsPdp.tvMrp.getText().toString());
        // XL is sold out, so the sizes are the placeholder, S, M and L
        assertEquals(4, b.spinnerSize.getCount());
        assertEquals(3, b.spinnerQuantity.getCount());
        assertEquals(View.VISIBLE, b.incLayoutPdpDeliveryFeatures.llShipping.getVisibility());
        assertEquals(View.VISIBLE, b.incLayoutPdpDeliveryFeatures.llExchange.getVisibility());
        assertEquals(pdp.getString(R.string.cod_available), b.incLayoutPdpDeliveryFeatures.tvPayCod.getText().toString());
        ProductDetailActivityBinding p = page(pdp);
        // a plain product shows no deal ribbon, and no top review when it has none
        assertEquals(View.GONE, b.layoutFcfsRibbon.getRoot().getVisibility());
        assertEquals(View.GONE, p.cslTopReview.getVisibility());
        // The buy bar becomes visible asynchronously, so the test waits for it before reading the
        // amount.
        waitUntil(() -> p.placeOrder.getVisibility() == View.VISIBLE);
        assertEquals(pdp.getString(R.string.buy_now_at_x, rupees(499)), p.tvPlaceOrderAmount.getText().toString());
        b.spinnerQuantity.setSelection(1);
        // The listener is called directly for position 1 and the looper is drained, so the price
        // updates now: two items at 499 give 998.
        b.spinnerQuantity.getOnItemSelectedListener().onItemSelected(b.spinnerQuantity, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rupees(998), b.incLayoutDealPriceBreakup.tvFinalPrice.getText().toString());
        assertEquals(pdp.getString(R.string.buy_now_at_x, rupees(998)), p.tvPlaceOrderAmount.getText().toString());
    }

    @Test
    public void fcfsDealFromLink() throws Exception {
        // The stock is read first, so the test can expect it in the hurry message and restore it
        // afterwards.
        int left = firestore("deals/fcfs-kurta", "GET", null).getAsJsonObject("fields").get("inventoryAvailable").getAsInt();
        ProductDetailActivity pdp = openLink("home/deals/FCFS/fcfs-kurta");
        ProductDetailActivityBinding p = page(pdp);
        ProductDataBinding b = product(pdp);
        // The timer must read two digits each for hours, minutes and seconds, for example
        // 23H59M58S.
        waitUntil(() -> text(b.layoutFcfsRibbon.tvTimer).matches("\\d\\dH\\d\\dM\\d\\dS"));
        String before = text(b.layoutFcfsRibbon.tvTimer);
        // Two seconds of looper time must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, text(b.layoutFcfsRibbon.tvTimer));
        waitUntil(() -> text(b.tvLiveOrdered).equals(pdp.getString(R.string.hurry_only_s_left, String.valueOf(left))));
        assertTrue(text(b.layoutFcfsRibbon.tvPeopleWatchingCount).matches("\\d+"));
        try {
            // Lowering the stock by one on the backend must update the live text without reloading
            // the page.
            firestore("deals/fcfs-kurta", "PUT", "{\"inventoryAvailable\":" + (left - 1) + "}");
            waitUntil(() -> text(b.tvLiveOrdered).equals(pdp.getString(R.string.hurry_only_s_left, String.valueOf(left - 1))));
        } finally {
            firestore("deals/fcfs-kurta", "PUT", "{\"inventoryAvailable\":" + left + "}");
        }
        assertEquals("Masala box at 149", text(Screens.row(p.rvPreviousDeals, 0).findViewById(R.id.tv_deal_title)));
        // the deal ends: the next deal and its countdown take its place
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        waitUntil(() -> text(p.layoutNextDeal.tvTimer).matches("\\d+H\\d\\dM"));
        assertEquals(View.VISIBLE, p.layoutNextDeal.getRoot().getVisibility());
        assertEquals(View.GONE, p.flDealContainer.getVisibility());
    }

    @Test
    public void endedDealShowsTheNextDealUnlessOpenedFromNotification() {
        // The page is opened directly on the FCFS deal fcfs-masala, which this test expects to
        // have already ended.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.ARG_DEAL_TYPE, DealType.FCFS)
                .putExtra(ProductDetailActivity.ARG_DEAL_ID, "fcfs-masala");
        ProductDetailActivity pdp = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductDetailActivityBinding p = page(pdp);
        waitUntil(() -> text(p.layoutNextDeal.tvTimer).matches("\\d+H\\d\\dM"));
        assertEquals(View.GONE, p.flDealContainer.getVisibility());
        // An ended deal leaves the container empty, with no fragment added.
        assertNull(pdp.getSupportFragmentManager().findFragmentById(R.id.fl_deal_container));

        // The same intent with ARG_FROM_NOTIFICATION shows the ended deal itself and hides the
        // next-deal layout.
        intent.putExtra(ProductDetailActivity.ARG_FROM_NOTIFICATION, true);
        ProductDetailActivity fromNotification = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductDataBinding b = product(fromNotification);
        assertEquals("Masala box at 149", text(b.layoutFcfsRibbon.tvDealTitle));
        assertEquals(View.GONE, page(fromNotification).layoutNextDeal.getRoot().getVisibility());
    }

    @Test
    public void similarProductsAndReviewTabs() {
        ProductDetailActivity pdp = openLink("home/deals/INFLUENCER/101");
        ProductDataBinding b = product(pdp);
        // the first page of the other clothes, and the clothing categories
        waitUntil(() -> count(b.incLayoutProductGroup.rvProducts) == 6 && count(b.rvCategories) > 1);
        assertEquals(View.VISIBLE, b.incLayoutProductGroup.getRoot().getVisibility());
        RecyclerView tabs = b.incLayoutReviewBox.reviewTabs;
        // The review box shows three tabs, and the first one selected lists three reviews.
        waitUntil(() -> count(tabs) == 3);
        assertEquals(3, count(b.incLayoutReviewBox.rvProductReview));
        Screens.tap(Screens.row(tabs, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // the expert tab holds the two expert reviews
        assertEquals(2, count(b.incLayoutReviewBox.rvProductReview));
    }

    @Test
    public void reviewListPagesAndPlaysReviewVideo() {
        // all seven reviews of the product, page by page
        ReviewListActivityBinding l = reviewListAtItsEnd();
        // Row 2 is a video review, marked by its visible play icon.
        View video = Screens.row(l.reviewList, 2);
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play).getVisibility());
        Screens.tap(video.findViewById(R.id.iv_product_image));
        VideoPlayerActivity player = Screens.open(VideoPlayerActivity.class);
        String url = TestBackend.start().baseUrl() + "media/review-9003.mp4";
        Player exo = ((PlayerView) player.findViewById(R.id.video_player)).getPlayer();
        // The player's current media item must point at the backend URL of this review's video.
        assertEquals(Uri.parse(url), exo.getCurrentMediaItem().playbackProperties.uri);
        // The looper is advanced until the video cache exists and holds a key for that URL.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return VideoCache.sDownloadCache != null && VideoCache.sDownloadCache.getKeys().contains(url);
        });
    }

    /** Opens the review list of product 101 and scrolls the ALL tab to its end (7 reviews). */
    private ReviewListActivityBinding reviewListAtItsEnd() {
        ProductDetailActivity pdp = openLink("home/deals/INFLUENCER/101");
        ProductDataBinding b = product(pdp);
        waitUntil(() -> count(b.incLayoutReviewBox.rvProductReview) > 0);
        Screens.tap(b.incLayoutReviewBox.seeAllReviews);
        ReviewListActivity list = Screens.open(ReviewListActivity.class);
        ReviewListActivityBinding l = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        // The ALL tab is scrolled until it holds all seven reviews.
        scrollUntil(l.reviewList, 7);
        return l;
    }

    @Test
    public void reviewListPagesTheUserTabAfterTheAllTabReachedItsEnd() {
        ReviewListActivityBinding l = reviewListAtItsEnd();
        // the tabs are ALL, EXPERT and USER; the product has five user reviews
        Screens.tap(Screens.row(l.reviewTabs, 2));
        // After switching tabs, the USER list must still page on, to its five rows.
        scrollUntil(l.reviewList, 5);
    }

    @Test
    public void reviewVideoPlaysAgainAfterTheAppComesBack() {
        ReviewListActivityBinding l = reviewListAtItsEnd();
        Screens.tap(Screens.row(l.reviewList, 2).findViewById(R.id.iv_product_image));
        // The intent that the tap started is built into a controller, so the test can drive the
        // player screen's lifecycle step by step.
        Intent play = Screens.started();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        PlayerView view = player.get().findViewById(R.id.video_player);
        Player before = view.getPlayer();

        // the user switches to another app and back: the stopped screen's player was released, so it needs a new one
        player.pause().stop().restart().resume();
        Player now = view.getPlayer();
        assertNotSame("the screen shows the released player", before, now);
        // The new player must start playing on its own, with the same review video loaded.
        assertTrue(now.getPlayWhenReady());
        assertEquals(Uri.parse(TestBackend.start().baseUrl() + "media/review-9003.mp4"), now.getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void reviewImagesPageAndZoom() {
        ProductDetailActivity pdp = openLink("home/deals/INFLUENCER/101");
        ProductDataBinding b = product(pdp);
        View seeAll = b.incLayoutReviewBox.incReviewHeader.incLayoutReviewImagesSnapshot.tvSeeAllReviews;
        // The review header's image snapshot holds six images before See all is tapped.
        waitUntil(() -> count(b.incLayoutReviewBox.incReviewHeader.incLayoutReviewImagesSnapshot.rvReviewImages) == 6);
        Screens.tap(seeAll);
        ReviewImagesActivity images = Screens.open(ReviewImagesActivity.class);
        RecyclerView grid = images.findViewById(R.id.rvImages);
        // six came with the product page, the other three are the next page
        scrollUntil(grid, 9);
        // Row 7 comes from the second page, which holds rows 6 to 8.
        Screens.tap(Screens.row(grid, 7));
        shadowOf(Looper.getMainLooper()).idle();
        ZoomImageDialog zoom = (ZoomImageDialog) images.getSupportFragmentManager().findFragmentByTag(ZoomImageDialog.TAG);
        // The zoom dialog opens with all nine images, including the paged-in ones.
        assertEquals(9, count(zoom.requireView().findViewById(R.id.rvImages)));
    }

    @Test
    public void shareToWhatsApp() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = whatsapp.getPackageName();
        pm.installPackage(info);
        pm.addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(whatsapp, filter);

        ProductDetailActivity pdp = openLink("home/deals/INFLUENCER/101");
        // FileProvider keeps the first test's cache directory for the whole JVM; a new process would not
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Screens.tap(product(pdp).shareLayout);
        // peekNextStartedActivity does not consume the start, so Screens.started can read the SEND
        // intent afterwards.
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_SEND.equals(next.getAction());
        });
        Intent share = Screens.started();
        assertEquals(whatsapp, share.getComponent());
        // The expected link carries the referral type, the catalog id and the current user id.
        String link = "https://shop.example/commerce/product?catalogReferralType=INFLUENCER&catalogId=101&userId=" + UserIdUtils.getUserId();
        assertEquals(pdp.getString(R.string.buy_this_product_at_x, link), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image is read from the images folder in the cache, using the last path
        // segment of the stream URI, and must decode to a width of 64.
        assertEquals(64, BitmapFactory.decodeFile(new File(pdp.getCacheDir(), "images/" + image.getLastPathSegment()).getPath()).getWidth());
        // the friend who gets the message opens the link in the app
        ProductDetailActivity opened = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(pdp, SplashActivity.class));
        assertEquals("Blue Cotton Kurta", product(opened).tvProductName.getText().toString());
    }

    @Test
    public void dealDropOffReminderLinkOpensTheProduct() throws Exception {
        // few cushion covers left in the friends deal: leaving the page keeps a reminder
        int left = firestore("deals/305", "GET", null).getAsJsonObject("fields").get("inventoryAvailable").getAsInt();
        String link;
        try {
            // Stock is set to 5 before the page opens; the finally block restores the value read
            // first.
            firestore("deals/305", "PUT", "{\"inventoryAvailable\":5}");
            Shopper.openProduct(305);
            // The test waits until the app has stored a drop-off notification, then takes the deep
            // link it opens on tap.
            waitUntil(() -> CommerceUtils.INSTANCE.getProductOrderDropOffNotification() != null);
            link = CommerceUtils.INSTANCE.getProductOrderDropOffNotification().getNotificationData().getOnTapDeepLink();
        } finally {
            firestore("deals/305", "PUT", "{\"inventoryAvailable\":" + left + "}");
        }
        // The reminder's link must open the same product, which is checked by its name.
        ProductDetailActivity reminded = Orders.openLink(link, ProductDetailActivity.class);
        assertEquals("Embroidered Cushion Covers", product(reminded).tvProductName.getText().toString());
    }

    @Test
    public void failedLoadOffersRetry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.ARG_DEAL_TYPE, DealType.INFLUENCER)
                .putExtra(ProductDetailActivity.ARG_CATALOG_ID, 101L);
        // The app goes offline before the activity is created, so the first load fails and the
        // no-internet layout shows.
        Screens.offline();
        ProductDetailActivity pdp = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        try {
            waitUntil(() -> page(pdp).layoutNoInternet.getRoot().getVisibility() == View.VISIBLE);
        } finally {
            Screens.online();
        }
        // Try again reloads the deal, which shows the product and hides the no-internet layout.
        Screens.tap(page(pdp).layoutNoInternet.tvTryAgain);
        assertEquals("Blue Cotton Kurta", product(pdp).tvProductName.getText().toString());
        assertEquals(View.GONE, page(pdp).layoutNoInternet.getRoot().getVisibility());
    }
}
