/*
 * Helpers that detect which sharing apps are installed, write bitmaps and GIFs into one cache
 * subdirectory exposed through a FileProvider, and launch send, email and store intents. Bitmap
 * sharing starts in startShareApp, which either shows the Facebook SDK ShareDialog or caches the
 * image through replaceAndGetImageUri and hands the URI to startShareImage. When no image or URI
 * is available it falls back to startShareText, and both of these end in startShareIntent, which
 * targets a matching activity of the given package or opens a chooser. All members sit in the
 * companion object and share no state beyond the files they write.
 */
package com.telvilix.shop.legacy.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.telvilix.shop.R
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.data.model.SocialPlatform
import com.telvilix.shop.helper.listener.BitmapDownloadListener
import com.telvilix.shop.util.AppUtils
import com.telvilix.shop.util.CommerceUtils
import com.facebook.share.widget.ShareDialog
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

@Suppress("DEPRECATION")
class PackageUtils {

  companion object {

    /**
     * Subdirectory of the app cache dir that every image and GIF writer below uses;
     * FileProvider.getUriForFile throws for files outside the provider's configured paths, so the
     * URIs built here depend on that configuration covering it.
     */
    const val CACHE_IMAGE_DIR = "images"

    const val PACKAGE_MESSENGER = "com.facebook.orca"

    const val PACKAGE_MESSENGER_LITE = "com.facebook.mlite"

    const val PACKAGE_INSTAGRAM = "com.instagram.android"

    const val PACKAGE_FACEBOOK = "com.facebook.katana"

    const val PACKAGE_WHATSAPP = "com.whatsapp"

    const val PACKAGE_TWITTER = "com.twitter.android"

    const val PACKAGE_GMAIL = "com.google.android.gm"

    const val TELVILIX_APP_ID = "com.telvilix"

    const val SHARE_TEXT = "Share"

    /**
     * Filled by openAppMarket with a package id: this store-scheme link is tried first, and
     * MARKET_LINK2 is the web fallback.
     */
    const val MARKET_LINK1 = "market://details?id=%s"

    const val MARKET_LINK2 = "https://play.google.com/store/apps/details?id=%s"

    /**
     * Activity class names passed as platformClassName, so startSegmentedShareIntent can address
     * one specific share screen inside the target package instead of letting the system pick.
     */
    const val FEED_INSTAGRAM = "com.instagram.share.handleractivity.ShareHandlerActivity"

    const val FEED_FACEBOOK = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias"

    const val STORY_INSTAGRAM = "com.instagram.share.handleractivity.StoryShareHandlerActivity"

    const val STORY_FACEBOOK = "com.facebook.inspiration.shortcut.shareintent.InpirationCameraShareTestAliasLocalInsightsVariant1"

    const val DM_INSTAGRAM = "com.instagram.direct.share.handler.DirectExternalPhotoShareActivity"

    /**
     * Builds share targets in a fixed display order, adding entries only for installed packages.
     * One package can yield several entries that differ by ShareType and target activity: two for
     * PACKAGE_FACEBOOK and three for PACKAGE_INSTAGRAM. Feed and direct-message entries carry the
     * square image, and story entries carry the portrait image.
     */
    fun fetchAvailableSocialPlatforms(): ArrayList<SocialPlatform> {
      val platforms = ArrayList<SocialPlatform>()
      if (isPackageInstalled(PACKAGE_WHATSAPP))
        platforms += getWhatsAppAsSocialPlatform()
      if (isPackageInstalled(PACKAGE_FACEBOOK)) {
        platforms += SocialPlatform(
          R.string.fb_wall, R.drawable.ic_fb_wall, ShareType.FB_WALL,
          PACKAGE_FACEBOOK, CommerceUtils.getInfluencerSquareImage(), platformClassName = FEED_FACEBOOK
        )
        platforms += SocialPlatform(
          R.string.fb_stories, R.drawable.ic_fb_stories, ShareType.FB_STORY,
          PACKAGE_FACEBOOK, platformPortraitImage = CommerceUtils.getInfluencerPortraitImage(), platformClassName = STORY_FACEBOOK
        )
      }
      if (isPackageInstalled(PACKAGE_MESSENGER))
        platforms += SocialPlatform(R.string.fb_messenger, R.drawable.ic_fb_messenger, ShareType.MESSENGER, PACKAGE_MESSENGER)
      if (isPackageInstalled(PACKAGE_INSTAGRAM)) {
        platforms += SocialPlatform(
          R.string.instagram_feed, R.drawable.ic_insta_post,
          ShareType.IG_WALL, PACKAGE_INSTAGRAM, CommerceUtils.getInfluencerSquareImage(), platformClassName = FEED_INSTAGRAM
        )
        platforms += SocialPlatform(
          R.string.instagram_stories, R.drawable.ic_insta_stories, ShareType.IG_STORY,
          PACKAGE_INSTAGRAM, platformPortraitImage = CommerceUtils.getInfluencerPortraitImage(),
          platformClassName = STORY_INSTAGRAM
        )
        platforms += SocialPlatform(
          R.string.instagram_direct_message, R.drawable.ic_insta_dm, ShareType.IG_CHAT, PACKAGE_INSTAGRAM,
          CommerceUtils.getInfluencerSquareImage(), platformClassName = DM_INSTAGRAM
        )
      }
      // The generic entry is always appended last with no package, so the list is never empty; for
      // example, with only PACKAGE_WHATSAPP installed, the result has two entries.
      platforms += SocialPlatform(R.string.other_platforms, R.drawable.ic_other_share_options)
      return platforms
    }

    fun getWhatsAppAsSocialPlatform(): SocialPlatform =
      SocialPlatform(
        R.string.whatsapp, R.drawable.ic_whatsapp_invite, ShareType.WHATSAPP, PACKAGE_WHATSAPP,
        CommerceUtils.getInfluencerSquareImage()
      )

    /**
     * Uses the application-wide context, so callers need not pass one. getPackageInfo throws for
     * an absent package, and any exception, not just that one, yields false.
     */
    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean {
      return try {
        ShoppingApp.getContext().packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        true
      } catch (exception: Exception) {
        false
      }
    }

    fun openAppMarket(context: Context, packageName: String?) {
      // A null package falls back to this app's own id.
      val packId = packageName ?: "com.telvilix.shop"
      var url = String.format(MARKET_LINK1, packId)
      var uri = Uri.parse(url)
      // If no activity handles the store scheme, startUriIntent returns false and the https link
      // is tried; a failure of that second attempt is only logged.
      if (!startUriIntent(context, uri)) {
        url = String.format(MARKET_LINK2, packId)
        uri = Uri.parse(url)
        startUriIntent(context, uri)
      }
    }

    /**
     * Reports whether startActivity succeeded, logging and swallowing any exception such as
     * ActivityNotFoundException.
     */
    private fun startUriIntent(context: Context, uri: Uri): Boolean {
      return try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        true
      } catch (ex: Exception) {
        AppUtility.logException(ex)
        false
      }
    }

    /**
     * The Boolean from deleteRecursively is ignored. getImageCacheDir recreates the directory on
     * its next call, so later saves still work after a delete.
     */
    @JvmStatic
    fun deleteCacheDir(context: Context) {
      try {
        // Removes the directory together with every cached image inside it.
        getImageCacheDir(context).deleteRecursively()
      } catch (e: Exception) {
        AppUtility.logException(e)
      }
    }

    /**
     * Creates the directory on demand so every writer can open files in it directly. The mkdirs
     * result is unchecked, so a failed creation surfaces later as a FileOutputStream exception
     * inside the caller's try.
     */
    @JvmStatic
    fun getImageCacheDir(context: Context): File {
      val cache = File(context.cacheDir, CACHE_IMAGE_DIR)
      if (!cache.exists()) {
        cache.mkdirs()
      }
      return cache
    }

    private fun shareEmailError(context: Context) {
      ToastUtils.showToast(context, R.string.email_error)
    }

    /**
     * Sends plain text with a fixed subject and leaves targeting and the chooser title to
     * startShareIntent.
     */
    @JvmStatic
    fun startShareText(context: Context, packageName: String?, shareText: String?) {
      val intent = Intent()
      intent.type = "text/plain"
      intent.action = Intent.ACTION_SEND
      intent.putExtra(Intent.EXTRA_SUBJECT, "Share")
      intent.putExtra(Intent.EXTRA_TEXT, shareText)
      startShareIntent(context, intent, packageName)
    }

    /**
     * Posts to the main looper, then downloads shareLink via AppUtils.getBitmapFromUrl. The
     * resulting bitmap, which may be null, goes to the Bitmap overload, and that overload shares
     * text only when it is null.
     */
    @JvmStatic
    fun startShareApp(activity: Activity, packageName: String?, shareText: String?, shareLink: String?, isFacebook: Boolean) {
      Handler(Looper.getMainLooper()).post {
        AppUtils.getBitmapFromUrl(shareLink, object : BitmapDownloadListener {
          override fun onResponse(photo: Bitmap?) {
            startShareApp(activity, packageName, shareText, photo, isFacebook)
          }
        })
      }
    }

    /**
     * With className set, the intent targets that exact activity. On ActivityNotFoundException it
     * retries once with className null, which only restricts the package. A failure on that retry
     * is logged, because className is then null, which ends the recursion.
     */
    @JvmStatic
    fun startSegmentedShareIntent(context: Context, packageName: String, className: String?, imageUri: Uri?, shareText: String? = null) {
      try {
        val intent = Intent()
        // An image URI becomes both the data and EXTRA_STREAM with an image MIME type; text alone
        // sets text/plain, and with neither the intent carries no type.
        imageUri?.let { uri ->
          intent.setDataAndType(uri, "image/*")
          intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        shareText?.let { text ->
          if (imageUri == null) intent.type = "text/plain"
          intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        // Lets the receiving app read the FileProvider content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_SEND
        if (className != null) {
          intent.setClassName(packageName, className)
        } else {
          intent.setPackage(packageName)
        }
        context.startActivity(intent)
      } catch (ex: ActivityNotFoundException) {
        // sharing in segmented activity failed for some reason
        // try simple/non segmented share
        if (className != null) {
          startSegmentedShareIntent(context, packageName, null, imageUri, shareText)
        } else {
          AppUtility.logException(ex)
        }
      } catch (ex: Exception) {
        AppUtility.logException(ex)
      }
    }

    /**
     * Writes a new PNG named by the current millisecond time, so each call leaves a separate file
     * until deleteCacheDir runs; for example, a time of 123456 gives 123456.png. The content URI
     * is then built for that same name.
     */
    @JvmStatic
    fun saveAndGetImageUri(activity: Context, image: Bitmap?): Uri? {
      return try {
        val timeStamp = System.currentTimeMillis()
        val out = FileOutputStream(getImageCacheDir(activity).absolutePath + "/" + timeStamp + ".png")
        // With a null bitmap nothing is compressed, but the empty file is still created and a URI
        // is returned.
        image?.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
        FileProvider.getUriForFile(activity, "com.telvilix.shop.provider", File(getImageCacheDir(activity), "$timeStamp.png"))
      } catch (e: Exception) {
        AppUtility.logException(e)
        null
      }
    }

    /**
     * Writes to a caller-chosen name, so an earlier file of that name is overwritten rather than
     * accumulating. Any failure, including a path the provider does not cover, is logged and gives
     * null.
     */
    @JvmStatic
    fun replaceAndGetImageUri(activity: Context, image: Bitmap?, fileName: String): Uri? {
      return try {
        val out = FileOutputStream(getImageCacheDir(activity).absolutePath + "/" + fileName)
        image?.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
        FileProvider.getUriForFile(activity, "com.telvilix.shop.provider", File(getImageCacheDir(activity), fileName))
      } catch (e: Exception) {
        AppUtility.logException(e)
        null
      }
    }

    @JvmStatic
    fun replaceAndGetImageUri(activity: Context, image: Bitmap?): Uri? {
      // The default name means every call overwrites the same image.png, which is what
      // startShareApp relies on for each share.
      return replaceAndGetImageUri(activity, image, "image.png")
    }

    /**
     * Copies the GIF's encoded bytes straight from the drawable's buffer rather than re-encoding
     * frames. Because the name carries a timestamp, each call creates a new file.
     */
    @JvmStatic
    fun replaceAndGetGifUri(context: Context, gifDrawable: GifDrawable): Uri? {
      var uri: Uri?
      val file = File(getImageCacheDir(context).absolutePath, "share_gif_" + DatetimeUtils.getTimeStamp() + ".gif")
      try {
        val out = FileOutputStream(file)
        val buffer = gifDrawable.buffer
        buffer.apply {
          // Resets the position so the whole content is read even if the buffer was consumed
          // before; remaining() then equals the full length.
          rewind()
          val bytes = ByteArray(remaining())
          get(bytes)
          out.write(bytes)
        }
        // A failure when closing is logged only, and a URI is still returned for the written file.
        try {
          out.close()
        } catch (e: IOException) {
          AppUtility.logException(e)
        }
        uri = FileProvider.getUriForFile(
          context, "com.telvilix.shop.provider", file
        )
      } catch (e: Exception) {
        e.printStackTrace()
        AppUtility.logException(e)
        uri = null
      }

      return uri
    }

    /**
     * A null image shares text only. With isFacebook, the SDK ShareDialog shows the bitmap with
     * shareText as its caption. Otherwise the bitmap is cached and shared as an image, falling
     * back to text when caching yields no URI.
     */
    @JvmStatic
    fun startShareApp(
      activity: Activity, packageName: String?, shareText: String?, image: Bitmap?, isFacebook: Boolean
    ) {
      if (image != null) {
        if (isFacebook) {
          try {
            val photo = SharePhoto.Builder()
              .setBitmap(image)
              .setCaption(shareText)
              .build()
            val content = SharePhotoContent.Builder()
              .addPhoto(photo)
              .build()
            val shareDialog = ShareDialog(activity)
            shareDialog.show(content)
          } catch (e: Exception) {
            // On SDK failure this recurses with isFacebook false and no package, so the image goes
            // through the generic chooser path; that call cannot re-enter this branch.
            startShareApp(activity, null, shareText, image, false)
            AppUtility.logException(e)
          }
        } else {
          val uri = replaceAndGetImageUri(activity, image)
          if (uri != null) {
            startShareImage(activity, packageName, uri, shareText)
          } else {
            startShareText(activity, packageName, shareText)
          }
        }
      } else {
        startShareText(activity, packageName, shareText)
      }
    }

    @JvmStatic
    fun startShareImage(context: Context, packageName: String?, uri: Uri, shareText: String?) {
      val intent = Intent()
      intent.type = "image/*"
      intent.action = Intent.ACTION_SEND
      intent.putExtra(Intent.EXTRA_TITLE, SHARE_TEXT)
      intent.putExtra(Intent.EXTRA_TEXT, shareText)
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      intent.setDataAndType(uri, context.contentResolver.getType(uri))
      intent.putExtra(Intent.EXTRA_STREAM, uri)
      startShareIntent(context, intent, packageName)
    }

    private fun startShareIntent(context: Context, intent: Intent, packageName: String?) {
      // Supplies the default chooser title to the package-aware overload.
      val shareTitle = StringUtils.getString(R.string.camera_share_text)
      startShareIntent(context, intent, shareTitle, packageName)
    }

    /**
     * With a packageName, the intent is restricted to that package and its matching activities are
     * scanned. For a send action, the first acceptable one is launched directly; for
     * PACKAGE_FACEBOOK and PACKAGE_INSTAGRAM, an activity counts only if its target activity or
     * task affinity names the share handler. If nothing was launched, a chooser is shown, and any
     * exception is only logged.
     */
    @JvmStatic
    fun startShareIntent(context: Context, intent: Intent, shareTitle: String, packageName: String?) {
      try {
        var hasShared = false
        // cleared only when the intent action is not a send action
        var hasSharedSuccess = true
        if (packageName != null) {
          intent.setPackage(packageName)
          val resInfos = context.packageManager.queryIntentActivities(intent, 0)
          if (!GenericUtils.isEmpty(resInfos)) {
            for (info in resInfos) {
              if (intent.action != null && (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE)) {
                val canHandle = when (packageName) {
                  PACKAGE_FACEBOOK -> info.activityInfo.targetActivity.contains("ImplicitShareIntentHandler")
                  PACKAGE_INSTAGRAM -> info.activityInfo.taskAffinity.contains("ShareHandlerActivity")
                  else -> true
                }
                if (canHandle) {
                  hasShared = true
                  // An explicit component pins the launch to this activity instead of letting the
                  // system resolve one within the package.
                  intent.component = ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name)
                  context.startActivity(intent)
                  break
                }
              } else {
                hasSharedSuccess = false
                break
              }
            }
          }
        }
        if (!hasShared) {
          // For send actions, the package restriction is cleared so the chooser offers every app;
          // a non-send action keeps it, so the chooser lists only that package.
          if (hasSharedSuccess) intent.setPackage(null)
          context.startActivity(Intent.createChooser(intent, shareTitle))
        }
      } catch (ex: Exception) {
        AppUtility.logException(ex)
      }
    }

    /**
     * Offers a plain chooser with no package targeting; unlike the helpers above, an exception
     * from startActivity is not caught here.
     */
    fun shareText(activity: Activity, shareText: String) {
      val sharingIntent = Intent(Intent.ACTION_SEND)
      sharingIntent.type = "text/plain"
      sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
      activity.startActivity(Intent.createChooser(sharingIntent, StringUtils.getString(R.string.share_via)))
    }

    /**
     * Builds a mailto: ACTION_SENDTO intent with a single recipient.
     */
    @JvmStatic
    fun shareToGmail(context: Context, address: String) {
      val intent = Intent(Intent.ACTION_SENDTO)
      intent.data = Uri.parse("mailto:")
      intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
      shareToGmail(context, intent)
    }

    /**
     * Checks that PACKAGE_GMAIL exists, then launches the first resolved activity whose package
     * name contains it. If the package is absent or nothing matches, the unpinned intent falls
     * through to shareToEmail. Any other exception shows the error toast and stops.
     */
    @JvmStatic
    fun shareToGmail(context: Context, intent: Intent) {
      val pm = context.packageManager
      try {
        pm.getPackageInfo(PACKAGE_GMAIL, PackageManager.GET_META_DATA)
        val resInfoList = pm.queryIntentActivities(intent, 0)
        for (resInfo in resInfoList) {
          if (resInfo.activityInfo.packageName.lowercase(Locale.getDefault()).contains(PACKAGE_GMAIL)) {
            intent.component = ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.name)
            context.startActivity(intent)
            return
          }
        }
      } catch (ignore: PackageManager.NameNotFoundException) {
        // gmail package not found on device
      } catch (e: Exception) {
        shareEmailError(context)
        AppUtility.logException(e)
        return
      }
      shareToEmail(context, intent)
    }

    /**
     * Starts the intent only when some activity resolves it, so a device with no mail handler does
     * nothing; a launch exception shows the error toast.
     */
    private fun shareToEmail(context: Context, intent: Intent) {
      try {
        if (intent.resolveActivity(context.packageManager) != null) {
          context.startActivity(intent)
        }
      } catch (e: Exception) {
        shareEmailError(context)
      }
    }

    /**
     * Launches the TELVILIX_APP_ID app when it is installed, otherwise opens its store page. An
     * installed app without a launch intent does nothing.
     */
    fun showTelvilixLink(context: Context) {
      if (isPackageInstalled(TELVILIX_APP_ID)) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(TELVILIX_APP_ID)
        if (launchIntent != null) {
          context.startActivity(launchIntent)
        }
      } else {
        openAppMarket(context, TELVILIX_APP_ID)
      }
    }
  }
}
