/*
 * Builds Android ACTION_SEND intents for sharing text and images, and starts them. The format
 * methods first swap the share-link variable in the message for the real URL, and the launchers
 * then send the result either through the system chooser or straight to one app. shareImageFromUrl
 * loads a bitmap with Glide, turns it into a Uri through PackageUtils and hands it to shareImage,
 * and falls back to text-only shareText when loading or the Uri fails. Every launcher catches
 * exceptions and logs them through AppUtility, and a null context starts nothing.
 */
package com.telvilix.shop.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.VariableType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils

class ShareHelper {

    companion object {

        /**
         * Replaces every occurrence of the SHARE_LINK variable token with the link, ignoring case
         * because the third argument is true.
         */
        private fun updateShareLink(message: String, shareLink: String) : String {
            return message.replace(VariableType.SHARE_LINK.variable, shareLink, true)
        }

        @JvmStatic
        fun formatForGeneral(text: String, shareUrl: String?) : String {
            return if (shareUrl != null) {
                updateShareLink(text, shareUrl).replace("*", "")
            } else {
                text.replace("*", "")
            }
        }

        @JvmStatic
        fun formatForMessenger(text: String, shareUrl: String?) : String {
            return if (shareUrl != null) {
                updateShareLink(text, shareUrl).replace("*", "")
            } else {
                text.replace("*", "")
            }
        }

        @JvmStatic
        fun formatForWhatsapp(text: String, shareUrl: String?) : String {
            return if (shareUrl != null) {
                "${updateShareLink(text, shareUrl)}"
            } else {
                "$text"
            }
        }

        @JvmStatic
        fun shouldEnableMessenger() : Boolean {
            val packageName = "com.facebook.orca"
            val packageNameLite = "com.facebook.mlite"
            return PackageUtils.isPackageInstalled(packageName) || PackageUtils.isPackageInstalled(packageNameLite)
        }

        @JvmStatic
        fun startGeneralShare(context: Context?, shareText: String, shareUrl: String?) {
            try {
                val shareContent = formatForGeneral(shareText, shareUrl)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareContent)
                context?.startActivity(Intent.createChooser(intent, StringUtils.getString(R.string.share_via)))
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun shareMessenger(context: Context?, shareText: String, shareUrl: String?) {
            try {
                val shareContent = formatForMessenger(shareText, shareUrl)
                var messengerPackage: String? = null
                val packageName = "com.facebook.orca"
                val packageNameLite = "com.facebook.mlite"
                // The full app wins when both are installed, and the lite package is used only
                // when the full one is absent.
                when {
                    PackageUtils.isPackageInstalled(packageName) -> messengerPackage = packageName
                    PackageUtils.isPackageInstalled(packageNameLite) -> messengerPackage = packageNameLite
                }
                // When neither package is installed, a toast tells the user the app is missing
                // instead of starting anything.
                if (messengerPackage != null) {
                     val intent = Intent(Intent.ACTION_SEND)
                     intent.type = "text/plain"
                     intent.setPackage(messengerPackage)
                     intent.putExtra(Intent.EXTRA_TEXT, shareContent)
                     context?.startActivity(intent)
                } else {
                    ToastUtils.showToast(context, StringUtils.getString(R.string.share_app_missing))
                }

            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun shareText(context: Context?, shareText: String?) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                context?.startActivity(Intent.createChooser(intent, StringUtils.getString(R.string.share_via)))
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun shareText(context: Context?, packageName: String, shareText: String? = null) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                shareText?.let {
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                }
                context?.startActivity(if (PackageUtils.isPackageInstalled(packageName)) intent.setPackage(packageName)
                        else Intent.createChooser(intent, StringUtils.getString(R.string.share_via)))
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun shareImage(context: Context?, imageUri: Uri?, packageName: String,  shareText: String? = null,
                       imagePreferred: Boolean = false) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setDataAndType(imageUri, "image/*")
                if(!imagePreferred) {
                    shareIntent.type = "text/plain"
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareText?.let {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, it)
                }
                // Grants the receiving app read access to the content Uri. Without it, the image
                // could not be opened.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context?.startActivity(if (PackageUtils.isPackageInstalled(packageName)) shareIntent.setPackage(packageName)
                        else Intent.createChooser(shareIntent, StringUtils.getString(R.string.share_via)))
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun shareImageFromUrl(context: Context, imageUrl: String, packageName: String, shareText: String? = null) {
            try {
                UiUtils.showShareLoading(context as Activity)
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Hides the loading indicator and shares only the text, so the user still
                        // gets a share.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            UiUtils.hideLoading()
                            shareText(context, packageName, shareText)
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            UiUtils.hideLoading()
                            // A null Uri from the conversion falls through the elvis branch to the
                            // text-only share.
                            val imageUri: Uri? = PackageUtils.replaceAndGetImageUri(context, resource)
                            imageUri?.let {
                                shareImage(context, imageUri, packageName, shareText, true)
                            } ?: shareText(context, packageName, shareText)
                        }
                    })
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
    }
}
