package com.telvilix.shop;

import static com.telvilix.shop.TestBackend.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.data.enums.DealType;
import com.telvilix.shop.legacy.constants.LoginConstants;
import com.telvilix.shop.legacy.database.Contract;
import com.telvilix.shop.legacy.model.commerce.ProductAttribute;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.ProductDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Steps the order tests share: a signed-in shopper, the product page, and the order placed from it. */
public final class Shopper {
    private Shopper() {
    }

    public static final String PHONE = "9876543210";

    /** A fresh device user, signed in with Google. */
    public static void signIn() {
        UserIdUtils.createUserId(RuntimeEnvironment.getApplication(), false);
        AppPrefs.INSTANCE.updateLoginDone(LoginConstants.LoginType.Google, "Asha Rao", "asha@example.com", null, null, true);
    }

    /** This device user opens these products' pages on the stub backend, the last one most recently. */
    public static void view(long... catalogIds) {
        for (long id : catalogIds)
            Screens.post("commerce/catalog/" + id + "/detail", "{\"installId\":\"" + UserIdUtils.getInstallId()
                    + "\",\"userId\":\"" + UserIdUtils.getUserId() + "\"}");
    }

    /** The product page as the app opens it from a product grid, once its order bar (or the pending order's bar) shows. */
    public static ProductDetailActivity openProduct(long catalogId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.ARG_DEAL_TYPE, DealType.INFLUENCER)
                .putExtra(ProductDetailActivity.ARG_CATALOG_ID, catalogId);
        ProductDetailActivity pdp = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitUntil(() -> pdp.findViewById(R.id.placeOrder).getVisibility() == View.VISIBLE
                || pdp.findViewById(R.id.incompleteOrder).getVisibility() == View.VISIBLE);
        return pdp;
    }

    public static void chooseSize(ProductDetailActivity pdp, String size) {
        Spinner spinner = pdp.findViewById(R.id.spinner_size);
        for (int i = 0; i < spinner.getCount(); i++)
            if (size.equals(((ProductAttribute) spinner.getItemAtPosition(i)).getValue())) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
    }

    /** Orders the product (in this size, if it has sizes) and gives the phone the order asks for. */
    public static void order(ProductDetailActivity pdp, String size) {
        if (size != null) chooseSize(pdp, size);
        Screens.tap(pdp.findViewById(R.id.placeOrder));
        View phone = waitFor(pdp, "OrderMobileDialogFragment").requireView();
        type(phone, R.id.tietMobileNo, PHONE);
        Screens.tap(phone.findViewById(R.id.clPlaceOrder));
    }

    /** Orders the product as above and waits for the address sheet. */
    public static Fragment placeOrder(ProductDetailActivity pdp, String size) {
        order(pdp, size);
        return waitFor(pdp, "OrderAddressFragment");
    }

    /** Types into a field and lets the data binding catch up. */
    public static void type(View root, int field, String text) {
        ((EditText) root.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the fragment with this tag is shown and no loading screen covers it. */
    public static Fragment waitFor(FragmentActivity activity, String tag) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null
                    && activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment") == null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The signed-in user's orders as the server holds them, newest first. */
    public static JsonArray serverOrders() {
        return Screens.post("_ah/api/profileApis/v1/getFeed/v2?type=ORDER&id=" + UserIdUtils.getUserId(), "{}")
                .getAsJsonObject("payload").getAsJsonArray("feedItems");
    }

    public static JsonObject lastServerOrder() {
        return serverOrders().get(0).getAsJsonObject();
    }

    public static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** Rows of sync_table of this type and status. */
    public static int syncRows(int type, int status) {
        Context context = RuntimeEnvironment.getApplication();
        try (Cursor c = context.getContentResolver().query(Contract.SyncTables.CONTENT_URI, null,
                "sync_type=? AND sync_status=?", new String[]{String.valueOf(type), String.valueOf(status)}, null)) {
            return c.getCount();
        }
    }
}
