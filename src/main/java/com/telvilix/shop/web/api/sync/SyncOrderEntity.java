/*
 * Replays an order placed offline. The job bundle carries the row id and, under args.identifier,
 * the whole order as JSON, which Gson turns back into an OfflineOrderEntity. Only its place-order
 * part is re-serialized and posted to the commerce createOrder endpoint. processResponse then
 * marks the row, typed SYNC_TYPE_PLACE_ORDER, as synced. Every exception is caught and logged
 * inside this class, so nothing propagates to the caller and a failed row stays as it was.
 */
package com.telvilix.shop.web.api.sync;

import android.content.Context;

import com.telvilix.shop.legacy.constants.ApiConstants;
import com.telvilix.shop.legacy.constants.SyncConstants;
import com.telvilix.shop.legacy.model.commerce.OfflineOrderEntity;
import com.telvilix.shop.legacy.model.commerce.OrderDetailsEntity;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.web.BaseSync;

import com.google.gson.Gson;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class SyncOrderEntity extends BaseSync {

    public SyncOrderEntity(Context context) {
        super(context);
    }

    @Override
    public void sync(Context context, PersistableBundleCompat result) {
        try {
            Gson jsonHelper = new Gson();
            int rowId = result.getInt("args.row_id", 0);
            // With the empty default, Gson yields null, so the entity != null check below skips
            // the post entirely.
            String identifier = result.getString("args.identifier", "");

            OfflineOrderEntity entity = jsonHelper.fromJson(identifier, OfflineOrderEntity.class);

            if (entity != null) {
                String payload = jsonHelper.toJson(entity.getPlaceOrderEntity());

                String url = ApiConstants.getCommerceBaseUrl() + "shoppingApp/createOrder";
                String response = post(url, payload);

                processResponse(context, response, rowId);

            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    private void processResponse(Context context, String response, int rowId) {
        try {
            Gson jsonHelper = new Gson();
            // the row is only marked as synced if the response parses
            OrderDetailsEntity entity = jsonHelper.fromJson(response, OrderDetailsEntity.class);
            if (entity != null) {
                // Unlike the user registration sync, the value column is written as an empty
                // string here.
                updateSyncTable(context, 1, "", rowId, SyncConstants.SYNC_TYPE_PLACE_ORDER);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }
}
