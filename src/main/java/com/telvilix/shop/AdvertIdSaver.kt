/*
 * Takes a fetched advertising id and, only when it is non-empty and differs from
 * PhoneUtils.getAdvertId(), stores it under the "gcm" preferences and starts a forced user sync;
 * otherwise it does nothing.
 */
package com.telvilix.shop

import android.text.TextUtils
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.util.SyncUtils
import io.reactivex.functions.Consumer

object AdvertIdSaver : Consumer<String> {
    override fun accept(googleAdId: String) {
        if (!TextUtils.isEmpty(googleAdId)
                && googleAdId != PhoneUtils.getAdvertId()) {
            PrefHelper.putValue("gcm", "google_advert_id", googleAdId)
            SyncUtils.syncUser(ShoppingApp.ctx, true)
        }
    }
}
