/*
 * Registers the user with the server as a background sync job. sync reads the row id and type from
 * the job bundle, posts a RegisterData body to the registerUser endpoint under the base URL, and
 * turns the reply into a RegisterResponse with Gson. Only when AppUtility.validateResponse accepts
 * that reply does saveUserData run. It records the login, derives a token from the install id,
 * sets the user_created preference, and marks and broadcasts the sync row. The post,
 * updateSyncTable and sendBroadcast helpers come from BaseSync.
 */
package com.telvilix.shop.web.api.sync;

import android.content.Context;

import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.data.exceptions.AuthExpiredException;
import com.telvilix.shop.data.model.RegisterData;
import com.telvilix.shop.data.model.UserData;
import com.telvilix.shop.data.response.RegisterResponse;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.ApiConstants;
import com.telvilix.shop.legacy.utilities.AccountUtils;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;
import com.telvilix.shop.web.BaseSync;

import com.google.gson.Gson;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class PostUserData extends BaseSync {
    public PostUserData(Context context) {
        super(context);
    }

    /**
     * A 401 goes up to SyncFactory, which signs a new token and syncs again. Any other failure,
     * network or parsing, is only logged; the sync row is then never updated, so it stays pending.
     */
    @Override
    public void sync(Context context, PersistableBundleCompat result) throws AuthExpiredException {
        try {
            // Both keys fall back to 0 when the job bundle lacks them, so a missing id reaches
            // updateSyncTable as row 0.
            int bundleRowId = result.getInt("args.row_id", 0);
            int rowType = result.getInt("args.row_type", 0);

            String url = ApiConstants.getBaseUrl() + "registerUser";
            String payload = new RegisterData(context).toString();

            String response = post(url, payload);
            // parseUserData returns null instead of throwing on malformed JSON, so that null is
            // what validateResponse receives.
            RegisterResponse registerResponse = parseUserData(response);

            if (AppUtility.validateResponse(registerResponse)) {
                saveUserData(context, registerResponse.getUserData(), rowType, bundleRowId);
            }
        } catch (AuthExpiredException e) {
            // This rethrow must stay ahead of the catch-all below, which would otherwise swallow
            // the auth failure.
            throw e;
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    private RegisterResponse parseUserData(String response) {
        RegisterResponse userData = null;
        try {
            Gson jsonHelper = new Gson();
            userData = jsonHelper.fromJson(response, RegisterResponse.class);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return userData;
    }

    private void saveUserData(Context context, UserData userData, int rowType, int rowId) {
        AppPrefs.INSTANCE.updateLoginDone(userData);
        AccountUtils.generateAndSaveToken(userData.getInstallId());
        PrefHelper.putValue("user", "user_created", true);
        // status 1 marks the row as synced
        updateSyncTable(context, 1, "true", rowId, rowType);
        // The broadcast carries the same status 1 that was just written to the sync table.
        sendBroadcast(context, 1, rowType);
        ClevertapUtils.setPeopleProperties();
    }

}
