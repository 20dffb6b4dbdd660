/*
 * Compresses one image for GalleryHelper on whatever thread runs it, using GalleryHelper's size
 * and quality limits and JPEG output. Both callback calls are posted to the main looper, so the UI
 * thread receives them.
 */
package com.telvilix.shop.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.telvilix.shop.legacy.utilities.AppUtility
import java.io.File
import id.zelory.compressor.Compressor

/**
 * Runs on the handler thread set up by GalleryHelper. It calls onCompressed, or onError when the
 * compression throws, never onProgress.
 */
internal class ImageCompressionTask(
    private val outputFile: File,
    private val handler: Handler,
    private val context: Context,
    private val imageFile: File,
    private val mCompressionCallBack: GalleryHelper.CompressionCallBack,
) : Runnable {

    override fun run() {
        val compressor = Compressor(context)
        compressor.setMaxWidth(GalleryHelper.MAX_WIDTH.toInt())
        compressor.setMaxHeight(GalleryHelper.MAX_HEIGHT.toInt())
        compressor.setQuality(GalleryHelper.QUALITY)
        compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
        // Compressor writes into a directory under a given name. Splitting outputFile into its
        // parent directory and its name puts the result exactly at outputFile, which onCompressed
        // then reports.
        compressor.setDestinationDirectoryPath(outputFile.parentFile?.absolutePath)
        try {
            compressor.compressToFile(imageFile, outputFile.name)
        } catch (e: Exception) {
            AppUtility.logException(e)
            Handler(Looper.getMainLooper()).post { mCompressionCallBack.onError(e.message) }
            return
        }

        Handler(Looper.getMainLooper()).post { mCompressionCallBack.onCompressed(outputFile) }
    }
}
