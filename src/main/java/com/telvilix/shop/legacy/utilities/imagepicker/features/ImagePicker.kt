package com.telvilix.shop.legacy.utilities.imagepicker.features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.legacy.utilities.AppUtility
import java.io.File

/**
 * Opens the system's document picker for images; the picked items come back as local file copies.
 * The system picker has no toolbar, so its title becomes the chooser title and the arrow colour is
 * not used.
 */
class ImagePicker private constructor(private val activity: Activity) {

    private var title: String? = null
    private var multi = false
    private var includeVideo = false
    private var limit = Int.MAX_VALUE

    fun toolbarImageTitle(title: String) = apply { this.title = title }

    fun returnMode(returnMode: ReturnMode) = this

    fun toolbarArrowColor(color: Int) = this

    fun multi() = apply { multi = true }

    fun includeVideo(include: Boolean) = apply { includeVideo = include }

    fun limit(count: Int) = apply { limit = count }

    fun start(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            if (includeVideo) {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi && limit > 1)
        }
        lastLimit = if (multi) limit else 1
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode)
    }

    companion object {
        const val RC_IMAGE_PICKER = 553

        private var lastLimit = Int.MAX_VALUE

        @JvmStatic
        fun create(activity: Activity) = ImagePicker(activity)

        @JvmStatic
        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?) =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null

        /**
         * At most the requested limit of images, each copied into the app's cache so that it has a
         * file path with the right extension.
         */
        @JvmStatic
        fun getImages(data: Intent?): List<Image> {
            data ?: return emptyList()
            val uris = ArrayList<Uri>()
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
            return uris.take(lastLimit).mapNotNull { copyToCache(it) }
        }

        private fun copyToCache(uri: Uri): Image? {
            return try {
                val context = ShoppingApp.ctx!!
                val resolver = context.contentResolver
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
                val dir = File(context.cacheDir, "picked").apply { mkdirs() }
                val file = File.createTempFile("IMG_", ".$extension", dir)
                resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                Image(file.absolutePath)
            } catch (e: Exception) {
                AppUtility.logException(e)
                null
            }
        }
    }
}
