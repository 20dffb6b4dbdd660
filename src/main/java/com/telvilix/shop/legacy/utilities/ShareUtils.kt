/*
 * Builds an email intent with a fixed recipient and a given subject, and shares a bitmap with text
 * to the app named in the shared mPackageName.
 */
package com.telvilix.shop.legacy.utilities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.telvilix.shop.legacy.constants.ApiConstants

object ShareUtils {

    /**
     * Target app of the next prepareShareIntent; null opens the chooser.
     */
    var mPackageName: String? = null

    fun getSakhiIntent(subject: String): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the recipient goes
        // in the EXTRA_EMAIL array.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(ApiConstants.EMAIL_TELVILIX_PAYMENTS))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        return intent
    }

    fun prepareShareIntent(activity: Activity, bitmap: Bitmap, shareText: String) {
        // If the image cannot be saved to a URI, nothing is shared and the call simply returns.
        val uri = PackageUtils.saveAndGetImageUri(activity, bitmap) ?: return
        PackageUtils.startShareImage(activity, mPackageName, uri, shareText)
    }
}
