/*
 * Shows a list of share targets and, when one is tapped, shares the configured text, link or image
 * to that app. The click handler first checks whether the target has a package name, then whether
 * shareImageUrl is set. With an image URL it downloads a bitmap, saves it to get a file URI and
 * picks a share style by package. Without one it shares the target's own artwork and puts the text
 * on the clipboard. dismissBottomSheet is called with the item's type on every tap, whichever path
 * ran.
 */
package com.telvilix.shop.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.model.SocialPlatform
import com.telvilix.shop.databinding.ViewHolderSocialPlatformBinding
import com.telvilix.shop.helper.ShareHelper
import com.telvilix.shop.helper.listener.BitmapDownloadListener
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.telvilix.shop.legacy.utilities.ShareType
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.holder.SocialPlatformViewHolder
import com.telvilix.shop.util.AppUtils

/**
 * shareText goes out as message text or clipboard content and shareLink is used only by one
 * package case, while contentOnly matters only there, where true forces the image-plus-clipboard
 * path.
 */
class SocialPlatformsAdapter(val activity: FragmentActivity,
                             val shareText: String,
                             val shareLink: String,
                             private val shareImageUrl: String = "",
                             private val shareVideoUrl: String = "",
                             val socialPlatformList: List<SocialPlatform>,
                             val contentOnly: Boolean = false,
                             private val dismissBottomSheet: (ShareType) -> Unit)
    : RecyclerView.Adapter<SocialPlatformViewHolder>() {

    override fun getItemCount(): Int {
        return socialPlatformList.size
    }

    /**
     * The click listener captures position and reads socialPlatformList[position] again at click
     * time and inside the download callback, so the list must not change while the adapter is
     * bound.
     */
    override fun onBindViewHolder(holder: SocialPlatformViewHolder, position: Int) {
        holder.bind(socialPlatformList[position])
        holder.itemView.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so a target without a package uses
            // the generic text share below.
            if (!TextUtils.isEmpty(socialPlatformList[position].platformPackage)) {
                when {
                    //open media and share text
                    !TextUtils.isEmpty(shareImageUrl) -> {
                        // In this branch shareImageUrl is non-empty, so the first case is the one
                        // taken, and the square-then-portrait fallback is left for other callers
                        // of this expression.
                        val helperUrl = when {
                            !TextUtils.isEmpty(shareImageUrl) -> shareImageUrl
                            else -> socialPlatformList[position].platformSquareImage
                                    ?: socialPlatformList[position].platformPortraitImage
                        }
                        // Each package case reacts to the bitmap in this callback, and package
                        // names not matched below start nothing on this path.
                        AppUtils.getBitmapFromUrl(helperUrl, object : BitmapDownloadListener {
                            override fun onResponse(bitmap: Bitmap?) {
                                when (socialPlatformList[position].platformPackage) {
                                    //handle whatsapp separately
                                    "com.whatsapp" -> {
                                        // This target gets the saved image and shareText in one
                                        // intent, and if saveAndGetImageUri returns null no intent
                                        // starts.
                                        PackageUtils.saveAndGetImageUri(activity, bitmap)?.let { fileUri ->
                                            PackageUtils.startSegmentedShareIntent(activity,
                                                    packageName = socialPlatformList[position].platformPackage!!,
                                                    className = socialPlatformList[position].platformClassName,
                                                    imageUri = fileUri,
                                                    shareText = shareText)
                                        }
                                    }

                                    //handle instagram separately
                                    "com.instagram.android" -> {
                                        // For this exact activity class only the text is sent and
                                        // the downloaded bitmap goes unused.
                                        if ("com.instagram.direct.share.handler.DirectExternalPhotoShareActivity" == socialPlatformList[position].platformClassName) {
                                            PackageUtils.startShareText(context = activity,
                                                    packageName = socialPlatformList[position].platformPackage,
                                                    shareText = shareText)
                                        } else {
                                            PackageUtils.saveAndGetImageUri(activity, bitmap)?.let { fileUri ->
                                                StringUtils.copyToClipboard(activity, shareText, null)
                                                PackageUtils.startSegmentedShareIntent(activity,
                                                        packageName = socialPlatformList[position].platformPackage!!,
                                                        className = socialPlatformList[position].platformClassName,
                                                        imageUri = fileUri)
                                            }
                                        }
                                    }

                                    //handle facebook separately
                                    "com.facebook.katana" -> {
                                        // This case sends shareLink as the text with no image, but
                                        // only when contentOnly is false and the class name
                                        // matches exactly.
                                        if (!contentOnly && !TextUtils.isEmpty(socialPlatformList[position].platformClassName) && "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias" == socialPlatformList[position].platformClassName) {
                                            PackageUtils.startSegmentedShareIntent(activity,
                                                    packageName = socialPlatformList[position].platformPackage!!,
                                                    className = socialPlatformList[position].platformClassName,
                                                    imageUri = null,
                                                    shareText = shareLink)
                                        } else {
                                            // The link is copied before the image is saved, so it
                                            // is on the clipboard even when saving returns null
                                            // and no intent starts.
                                            StringUtils.copyToClipboard(activity, shareLink, null)
                                            PackageUtils.saveAndGetImageUri(activity, bitmap)?.let { fileUri ->
                                                PackageUtils.startSegmentedShareIntent(activity,
                                                        packageName = socialPlatformList[position].platformPackage!!,
                                                        className = socialPlatformList[position].platformClassName,
                                                        imageUri = fileUri)
                                            }
                                        }
                                    }

                                    //handle messenger separately
                                    "com.facebook.orca" -> {
                                        // This target ignores the bitmap and gets only shareText
                                        // through ShareHelper.
                                        ShareHelper.shareMessenger(activity, shareText, null)
                                    }

                                    else -> {
                                    }
                                }
                            }
                        })
                    }
                    //copy text and share the platform image
                    else -> {
                        // The image falls back from square to portrait to "", so a target with
                        // neither still requests a download with an empty URL.
                        val imageUrl = socialPlatformList[position].platformSquareImage
                                ?: socialPlatformList[position].platformPortraitImage ?: ""
                        when (socialPlatformList[position].platformPackage) {
                            "com.facebook.orca" -> {
                                ShareHelper.shareMessenger(activity, shareText, null)
                            }

                            else -> {
                                // The text is copied before the download starts, so it is ready to
                                // paste once the target app opens.
                                StringUtils.copyToClipboard(activity, shareText, null)
                                AppUtils.getBitmapFromUrl(imageUrl, object : BitmapDownloadListener {
                                    override fun onResponse(bitmap: Bitmap?) {
                                        // Unlike the cases above, the intent starts even when
                                        // saveAndGetImageUri returns null, and the image URI is
                                        // then passed as null.
                                        PackageUtils.startSegmentedShareIntent(activity,
                                                packageName = socialPlatformList[position].platformPackage!!,
                                                className = socialPlatformList[position].platformClassName,
                                                imageUri = PackageUtils.saveAndGetImageUri(activity, bitmap)
                                        )
                                    }
                                })
                            }
                        }
                    }

                }
            } else {
                // no target package: share text generically
                PackageUtils.shareText(activity, shareText)
            }
            // This runs on every tap, right after the share path has been started.
            dismissBottomSheet(socialPlatformList[position].type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialPlatformViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = ViewHolderSocialPlatformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialPlatformViewHolder(binding)
    }
}
