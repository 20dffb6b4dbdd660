/*
 * Copies the CleverTap ID, once the SDK reports it, into Branch request metadata as the CleverTap
 * attribution ID.
 */
package com.telvilix.shop.ui.activity

import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener
import io.branch.referral.Branch

object CleverTapIdHandler : OnInitCleverTapIDListener {
    override fun onInitCleverTapID(cleverTapId: String) {
        Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", cleverTapId)
    }

}
