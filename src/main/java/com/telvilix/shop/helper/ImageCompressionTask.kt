package com.telvilix.shop.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.File
import unnamed.a90

/**
 * Runs on the handler thread set up by GalleryHelper. Only onCompressed is ever called from here,
 * never onError or onProgress.
 */
internal class ImageCompressionTask(
    private val outputFile: File,
    private val handler: Handler,
    private val context: Context,
    private val imageFile: File,
    private val mCompressionCallBack: GalleryHelper.CompressionCallBack,
) : Runnable {

    override fun run() {
        val compressor = a90(context)
        compressor.b(GalleryHelper.MAX_WIDTH)
        compressor.a(GalleryHelper.MAX_HEIGHT)
        compressor.a(GalleryHelper.QUALITY)
        compressor.a(Bitmap.CompressFormat.JPEG)
        compressor.a(outputFile.parentFile?.absolutePath)
        compressor.a(imageFile, outputFile.name)

        // Posted to the main looper, so onCompressed can touch views.
        Handler(Looper.getMainLooper()).post { mCompressionCallBack.onCompressed(outputFile) }
    }
}
