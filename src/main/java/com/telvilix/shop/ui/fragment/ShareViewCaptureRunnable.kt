/*
 * Dismisses the fragment's progress dialog, captures the posted view as a bitmap and hands it to
 * the fragment to share.
 */
package com.telvilix.shop.ui.fragment

import android.view.View
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.BitmapUtils
import com.telvilix.shop.util.ext.gone

internal class ShareViewCaptureRunnable(val view: View, val errorListener: ShareImageErrorListener) : Runnable {
    override fun run() {
        try {
            errorListener.fragment.progressDialog.dismiss()
            val bitmap = BitmapUtils.getBitmapFromView(view)
            errorListener.fragment.shareBitmap(bitmap)
        } catch (e: Exception) {
            // A failure in dismiss, capture or share is only logged.
            AppUtility.logException(e)
        }

        // Runs whether or not the capture succeeded, so the share layout never stays visible.
        view.gone()
    }
}
