package com.telvilix.shop.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.File
import id.zelory.compressor.Compressor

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
        val compressor = Compressor(context)
        compressor.setMaxWidth(GalleryHelper.MAX_WIDTH.toInt())
        compressor.setMaxHeight(GalleryHelper.MAX_HEIGHT.toInt())
        compressor.setQuality(GalleryHelper.QUALITY)
        compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
        compressor.setDestinationDirectoryPath(outputFile.parentFile?.absolutePath)
        compressor.compressToFile(imageFile, outputFile.name)

        // Posted to the main looper, so onCompressed can touch views.
        Handler(Looper.getMainLooper()).post { mCompressionCallBack.onCompressed(outputFile) }
    }
}
