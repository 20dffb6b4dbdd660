package com.telvilix.shop.helper.listener

import android.graphics.Bitmap

interface BitmapDownloadListener{
    /**
     * Receives the downloaded bitmap. There is no failure callback.
     */
    fun onResponse(bitmap: Bitmap)
}
