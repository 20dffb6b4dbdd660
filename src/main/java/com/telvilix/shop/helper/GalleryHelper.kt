/*
 * Compresses a picked image into a new JPEG under external storage. compressSelectedMedia checks
 * the path and builds the output file. It then posts an ImageCompressionTask to a newly started
 * HandlerThread, so the compression runs off the caller's thread. Errors found before posting go
 * straight to the callback on the caller's thread.
 */
package com.telvilix.shop.helper

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.legacy.utilities.AppUtility
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GalleryHelper {

    /**
     * ImageCompressionTask reads these limits; the float sizes become 1080 and 720 pixels through
     * toInt.
     */
    const val QUALITY = 75
    const val MAX_WIDTH = 1080F
    const val MAX_HEIGHT = 720F

    /**
     * Output goes to <external storage>/<package name>/Compressed/IMAGE, which is created on
     * demand. With suffix 2 the name is IMAGE_<yyyyMMdd_HHmmss>2.jpg, and with no suffix that part
     * is empty. Names are therefore distinct only per second and suffix.
     */
    private fun createImageOutputFile(suffix: Int?): File {
        val dir =
            File(Environment.getExternalStorageDirectory(), File.separator + ShoppingApp.getContext().packageName + File.separator + "Compressed" + File.separator + "IMAGE")
        if (!dir.exists()) dir.mkdirs()
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File(dir, "IMAGE_$date${suffix?.toString() ?: ""}.jpg")
    }

    private fun createVideoOutputFile(): File {
        val dir =
            File(Environment.getExternalStorageDirectory(), File.separator + ShoppingApp.getContext().packageName + File.separator + "Compressed" + File.separator + "VIDEO")
        if (!dir.exists()) dir.mkdirs()
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File(dir, "VIDEO_$date.mp4")
    }

    fun compressSelectedMedia(
        context: Context,
        mPath: String,
        suffix: Int? = null,
        mCompressionCallBack: CompressionCallBack,
    ) {
        if (!TextUtils.isEmpty(mPath)) {
            try {
                // Only image paths start compression; any other non-empty path returns without
                // calling the callback.
                if (AppUtility.isImageFile(mPath)) {
                    val handlerThread = HandlerThread("ImageCompression")
                    handlerThread.start()
                    val mHandler = Handler(handlerThread.looper)
                    val imageFile = File(mPath)
                    val outputFile = createImageOutputFile(suffix)
                    val task = ImageCompressionTask(outputFile, mHandler, context, imageFile, mCompressionCallBack)
                    mHandler.post(task)
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
                mCompressionCallBack.onError(e.message)
            }
        } else {
            mCompressionCallBack.onError("Error")
        }
    }
    interface CompressionCallBack {
        fun onCompressed(mediaFile: File)
        fun onError(errorString: String?)
        fun onProgress(progress: Float)
    }
}
