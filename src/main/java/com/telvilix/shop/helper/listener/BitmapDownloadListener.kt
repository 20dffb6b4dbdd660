package com.telvilix.shop.helper.listener

import android.graphics.Bitmap

interface BitmapDownloadListener{
    /**
     * Receives the downloaded bitmap, or null when the download fails.
     */
    fun onResponse(bitmap: Bitmap?)
}
