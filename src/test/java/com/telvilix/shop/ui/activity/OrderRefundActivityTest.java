/*
 * Tests the return form of an order against the stub backend, including photo uploads. The Host
 * shadow records each work intent enqueued with the platform job scheduler; pickPhotos taps the
 * last photo tile, answers the chooser with content URIs that each serve a PNG fetched once from
 * the backend, and then runs NewUploadService's onHandleWork on every recorded intent. Tests then
 * wait for the upload label, fill in reason and phone, tap the refund button and check the dialog,
 * field errors or toast that follows. Host.work is static, so pickPhotos clears it before each
 * picker result.
 */
package com.telvilix.shop.ui.activity;

import static com.telvilix.shop.TestBackend.waitUntil;
import static com.telvilix.shop.ui.activity.OrderDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.Orders;
import com.telvilix.shop.R;
import com.telvilix.shop.Shopper;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.component.service.NewUploadService;
import com.telvilix.shop.legacy.model.commerce.OrderDetails;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.dialog.InstantRefundDialogFragment;
import com.telvilix.shop.ui.dialog.ReturnRequestDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrderRefundActivityTest.Host.class)
public class OrderRefundActivityTest {
    /** Keeps the work the app enqueues, which Robolectric's job scheduler drops, so the test can hand it over as Android would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Host extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it spans every scheduler instance and test; pickPhotos clears it before each
         * result, so it holds only that pick's work.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The intent is recorded before delegating, and the superclass's result is returned
            // unchanged.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /**
     * Read once for the class and served again for every photo URI the tests register.
     */
    private static byte[] photo;

    @BeforeClass
    public static void backend() throws Exception {
        // The image is fetched over HTTP from the backend's media path; try-with-resources closes
        // the stream.
        try (InputStream in = new URL(TestBackend.start().baseUrl() + "media/return-photo.png").openStream()) {
            photo = in.readAllBytes();
        }
    }

    private static OrderRefundActivity openReturn(OrderDetailsActivity details) {
        // tv_left is the details screen's Return button, whose started intent builds the refund
        // screen.
        Screens.tap(details.findViewById(R.id.tv_left));
        return Orders.show(OrderRefundActivity.class, shadowOf(details).getNextStartedActivity());
    }

    private static View tile(RecyclerView photos, int position) {
        // Unlike Screens.row, this only waits for the holder and never scrolls the list.
        waitUntil(() -> photos.findViewHolderForAdapterPosition(position) != null);
        return photos.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks photos in the system picker as the user would, then runs the upload work the app enqueued, as Android's job host does. */
    private static void pickPhotos(OrderRefundActivity refund, int count) throws Exception {
        // Granted before the tap, since the picker intent is asserted right after it.
        shadowOf(refund.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = refund.findViewById(R.id.rv_photo_upload);
        // The last adapter position is the tile that opens the picker.
        Screens.tap(tile(photos, photos.getAdapter().getItemCount() - 1));
        // The picker is started for a result, and the result must be delivered back against this
        // same intent.
        Intent picker = shadowOf(refund).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());

        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // nanoTime keeps each URI distinct so each gets its own stream supplier; %3A is a
            // URL-encoded colon.
            Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + System.nanoTime());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(photo));
            // The first URI creates the clip and later ones are added to it, so count 2 gives a
            // clip of two items.
            if (clip == null) clip = ClipData.newRawUri("photos", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        Host.work.clear();
        // The activity handles the picked URIs here, and uploads enqueued now land in Host.work.
        shadowOf(refund).receiveResult(picker, Activity.RESULT_OK, result);
        // The progress bar shows on the first tile before any upload work has run.
        assertEquals(View.VISIBLE, tile(photos, 0).findViewById(R.id.attachment_progress_bar).getVisibility());

        // onHandleWork is protected in JobIntentService, so it is reached by reflection.
        Method handleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handleWork.setAccessible(true);
        // A copy is looped over so work enqueued while handling cannot change the list under the
        // loop; each intent gets a freshly set up service.
        for (Intent work : new ArrayList<>(Host.work)) handleWork.invoke(Robolectric.setupService(NewUploadService.class), work);
    }

    private static void submit(OrderRefundActivity refund, String reason, String phone) {
        ((TextView) refund.findViewById(R.id.et_description)).setText(reason);
        ((TextView) refund.findViewById(R.id.et_mobile_no)).setText(phone);
        // tv_refund submits the form with whatever the two fields now hold.
        Screens.tap(refund.findViewById(R.id.tv_refund));
    }

    private static String uploaded(OrderRefundActivity refund, int count) {
        // The label text expected once count photos are uploaded, built from the same string
        // resource the screen uses.
        return refund.getString(R.string.order_refund_dialog_image_upload, 2, count, 4);
    }

    @Test
    public void returnWithTwoPhotosIsRequested() throws Exception {
        Shopper.signIn();
        long id = Orders.confirmed(203, null);
        OrderDetailsActivity details = OrderDetailsActivityTest.open(id);
        OrderRefundActivity refund = openReturn(details);
        pickPhotos(refund, 2);
        waitUntil(() -> text(refund, R.id.tv_photo_upload_label).equals(uploaded(refund, 2)));
        // Once the label counts 2, the first tile's progress bar must be gone.
        assertEquals(View.GONE, tile(refund.findViewById(R.id.rv_photo_upload), 0).findViewById(R.id.attachment_progress_bar).getVisibility());

        submit(refund, "The colour is not the one in the photos", "9876543210");
        // The confirmation dialog is found by its tag; tapping OK must finish the refund screen.
        ReturnRequestDialogFragment dialog = (ReturnRequestDialogFragment) Shopper.waitFor(refund, ReturnRequestDialogFragment.Companion.getTAG());
        Screens.tap(dialog.requireDialog().findViewById(R.id.tv_ok));
        waitUntil(refund::isFinishing);
        // The details screen stays open underneath and its Return button turns into "Return
        // initiated".
        waitUntil(() -> text(details, R.id.tv_left).equals("Return initiated"));
    }

    @Test
    public void paidOnlineReturnOffersInstantRefund() throws Exception {
        Shopper.signIn();
        long id = Orders.paidOnline(105);
        OrderRefundActivity refund = openReturn(OrderDetailsActivityTest.open(id));
        pickPhotos(refund, 2);
        waitUntil(() -> text(refund, R.id.tv_photo_upload_label).equals(uploaded(refund, 2)));
        submit(refund, "The saree has a tear near the border", "9876543210");

        InstantRefundDialogFragment dialog = (InstantRefundDialogFragment) Shopper.waitFor(refund, InstantRefundDialogFragment.Companion.getTAG());
        // For an order paid online the dialog's refund button opens a web page instead of
        // finishing the form.
        Screens.tap(dialog.requireDialog().findViewById(R.id.tv_refund));
        Intent page = shadowOf(refund).getNextStartedActivity();
        // The page URL is the backend base URL plus pages/refund/ and the order id.
        assertEquals(TestBackend.start().baseUrl() + "pages/refund/" + id, page.getStringExtra(WebViewActivity.ARG_WEB_URL));
    }

    @Test
    public void returnNeedsAReasonAPhoneAndTwoPhotos() throws Exception {
        Shopper.signIn();
        OrderRefundActivity refund = openReturn(OrderDetailsActivityTest.open(Orders.confirmed(203, null)));
        // A short reason, a five-digit phone and no photos must each be reported at one submit.
        submit(refund, "Too small", "98765");
        // The description error is formatted with 20.
        assertEquals(refund.getString(R.string.order_refund_dialog_description_extra_error, 20),
                ((TextInputLayout) refund.findViewById(R.id.til_description)).getError().toString());
        assertEquals(refund.getString(R.string.order_refund_dialog_mobile_no_error),
                ((TextInputLayout) refund.findViewById(R.id.til_mobile_no)).getError().toString());
        // The missing photos show as a toast formatted with 2.
        assertEquals(refund.getString(R.string.order_dialog_image_list_error, 2), ShadowToast.getTextOfLatestToast());

        pickPhotos(refund, 1);
        waitUntil(() -> text(refund, R.id.tv_photo_upload_label).equals(uploaded(refund, 1)));
        // A reason of one space counts as empty, and the ten-digit phone clears the phone error.
        submit(refund, " ", "9876543210");
        assertEquals(refund.getString(R.string.order_refund_dialog_description_empty_error),
                ((TextInputLayout) refund.findViewById(R.id.til_description)).getError().toString());
        assertNull(((TextInputLayout) refund.findViewById(R.id.til_mobile_no)).getError());
        shadowOf(Looper.getMainLooper()).idle();
        // No loading dialog after the looper idles means the invalid form was not sent.
        assertNull(refund.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
    }

    @Test
    public void photoThatCannotBeUploadedIsOfferedForRetry() throws Exception {
        Shopper.signIn();
        OrderDetails unknown = new OrderDetails();
        // An order id the backend has no order for, so uploading for it fails.
        unknown.setOrderId(987654321L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra(OrderRefundActivity.ORDER_DETAIL, unknown);
        OrderRefundActivity refund = Orders.show(OrderRefundActivity.class, intent);
        pickPhotos(refund, 1);

        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The failed upload shows a toast, a retry control on its tile, and a label counting 0
        // uploads.
        assertEquals(refund.getString(R.string.image_upload_error), ShadowToast.getTextOfLatestToast());
        View tile = tile(refund.findViewById(R.id.rv_photo_upload), 0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.tv_retry).getVisibility());
        assertEquals(uploaded(refund, 0), text(refund, R.id.tv_photo_upload_label));
    }
}
