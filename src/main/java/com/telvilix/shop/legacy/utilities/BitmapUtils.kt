/*
 * Renders views into bitmaps and JPEG files, and builds a branded image by stacking resources
 * around a bitmap. The view exporters draw a view onto a canvas that is exactly the view's size.
 * They then write it at JPEG quality 100 into the cache folder that createImageOutputFile
 * prepares. overlay decodes two drawables, fits them with resize and draws them together with the
 * source bitmap on one taller canvas. Most methods catch exceptions, log them through AppUtility
 * and return null; getBitmapFromView and resize let exceptions reach the caller.
 */
package com.telvilix.shop.legacy.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan
import android.view.View
import com.telvilix.shop.R
import com.telvilix.shop.ShoppingApp
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtils {
    /**
     * Makes the nested cache folder if needed and creates a new empty .jpg in it. The result of
     * mkdirs is not checked, so if the folder is still missing, createTempFile throws and the
     * caller gets null.
     */
    @JvmStatic
    fun createImageOutputFile(): File? {
        return try {
            val fileDirectory = File(
                ShoppingApp.getContext().cacheDir,
                "${File.separator}${ShoppingApp.getContext().packageName}${File.separator}Compressed${File.separator}IMAGE"
            )
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs()
            }

            // The timestamp only goes down to seconds, so a unique suffix is added to keep two
            // calls within the same second from returning the same file.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

            File.createTempFile("IMAGE_${timeStamp}_", ".jpg", fileDirectory)
        } catch (e: Exception) {
            AppUtility.logException(e)
            null
        }
    }

    /**
     * Only builds a .jpeg path with a millisecond timestamp under AppUtility.getPublicDirectory();
     * unlike createImageOutputFile, it does not create the file.
     */
    private fun createImageOutputFileInExternalDir(context: Context): File? {
        return try {
            val fileDirectory =
                File(AppUtility.getPublicDirectory() + File.separator + "Compressed" + File.separator + "IMAGE")
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs()
            }

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())

            File(fileDirectory, "IMAGE_$timeStamp.jpeg")
        } catch (e: Exception) {
            AppUtility.logException(e)
            null
        }
    }

    @JvmStatic
    fun exportAsBitmap(view: View): Bitmap? {
        try {
            val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            view.draw(c)
            val file = createImageOutputFile()
            file?.path?.let {
                FileOutputStream(it).use { out ->
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
            }
            return b
        } catch (e: Exception) {
            AppUtility.logException(e)
            return null
        }

    }

    @JvmStatic
    fun exportAsBitmapFile(view: View): String? {
        try {
            val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            view.draw(c)
            val file = createImageOutputFile()
            file?.path?.let {
                FileOutputStream(it).use { out ->
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                return it
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        return null
    }

    @JvmStatic
    fun exportBitmapAsFilePath(context: Context, bitmap: Bitmap): Uri? {
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())
            val fileName = "IMAGE_$timeStamp.png"
            return PackageUtils.replaceAndGetImageUri(context, bitmap, fileName)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        return null
    }

    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // draw the view on the canvas
        view.draw(Canvas(returnedBitmap))
        //return the bitmap
        return returnedBitmap
    }

    @JvmStatic
    fun overlay(background: Bitmap): Bitmap? {
        try {
            val context = ShoppingApp.getContext()
            var bmOverlay = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.img_play_store_strip
            )
            var logo = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.logo_telvilix_semi_bg
            )
            bmOverlay = BitmapUtils.resize(bmOverlay, background.width, background.height)
            logo = BitmapUtils.resize(
                logo,
                (background.width / LOGO_TO_BACKGROUND_RATIO).toInt(),
                background.height
            )
            // left and top place the logo's bottom-right corner on the canvas corner, whatever
            // size resize returns.
            val left = (background.width - logo.width).toFloat()
            val top =
                (background.height + bmOverlay.height - logo.height).toFloat()
            val bmOverlayImage = Bitmap.createBitmap(
                background.width, background.height + bmOverlay.height, background.config
            )
            val canvas = Canvas(bmOverlayImage)
            canvas.drawBitmap(bmOverlay, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            canvas.drawBitmap(
                background,
                0f,
                bmOverlay.height.toFloat(),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            canvas.drawBitmap(logo, left, top, Paint(Paint.FILTER_BITMAP_FLAG))
            return bmOverlayImage
        } catch (e: Exception) {
            AppUtility.logException(e)
            return null
        }
    }

    @JvmStatic
    fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var image = image
        return if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
            var finalWidth = maxWidth
            var finalHeight = maxHeight
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            // filter false scales without smoothing, and the toInt calls above round sizes down.
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, false)
            image
        } else {
            image
        }
    }

    /**
     * A missing width or height falls back separately to the drawable's intrinsic size. setBounds
     * changes the drawable that was passed in, so the caller's object keeps these bounds.
     */
    fun createImageSpan(
        drawable: Drawable?,
        spanImageWidth: Float? = null,
        spanImageHeight: Float? = null
    ): ImageSpan? {
        drawable ?: return null
        drawable.setBounds(
            0,
            0,
            (spanImageWidth ?: drawable.intrinsicWidth).toInt(),
            (spanImageHeight ?: drawable.intrinsicHeight).toInt()
        )
        return ImageSpan(
            drawable,
            ImageSpan.ALIGN_BOTTOM
        )
    }


    /**
     * Limits the logo's width to a third of the background's width.
     */
    const val LOGO_TO_BACKGROUND_RATIO = 3f
}
