/*
 * Passes deferred Facebook app link data, which may be null, straight to InstallReferrer once the
 * Facebook SDK has fetched it.
 */
package com.telvilix.shop.ui.activity

import com.facebook.applinks.AppLinkData
import com.telvilix.shop.helper.InstallReferrer

object FacebookDeferredLinkHandler : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        InstallReferrer.handleFacebookLink(appLinkData)
    }
}
