/*
 * Keeps one ExoPlayer SimpleCache per process under cacheDir/exoCache, created lazily with
 * double-checked locking on the volatile field.
 */
package com.telvilix.shop.helper

import android.content.Context
import java.io.File
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object VideoCache {
    @JvmField @Volatile
    var sDownloadCache: SimpleCache? = null

    /**
     * cacheSize applies only on the first call, and later calls return the existing cache whatever
     * size they pass.
     */
    fun getInstance(context: Context, cacheSize: Long): SimpleCache {
        if (sDownloadCache == null) {
            synchronized(VideoCache::class.java) {
                if (sDownloadCache == null) {
                    sDownloadCache = SimpleCache(File(context.cacheDir, "exoCache"), LeastRecentlyUsedCacheEvictor(cacheSize))
                }
            }
        }
        return sDownloadCache!!
    }

}
