package com.telvilix.shop.helper

import android.content.Context
import java.io.File
import unnamed.fg1
import unnamed.gg1

object VideoCache {
    @JvmField
    var sDownloadCache: gg1? = null

    /**
     * Later calls return the first instance, so their context and cacheSize are ignored.
     */
    fun getInstance(context: Context, cacheSize: Long): gg1? {
        if (sDownloadCache == null) {
            synchronized(VideoCache::class.java) {
                sDownloadCache = gg1(File(context.cacheDir, "exoCache"), fg1(cacheSize))
            }
        }
        return sDownloadCache
    }

}
