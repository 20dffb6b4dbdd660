/*
 * Builds ExoPlayer data sources that read remote media through a disk cache. The init block
 * prepares one upstream factory, with an app-name user agent for HTTP. Each createDataSource call
 * wraps a fresh upstream source in a CacheDataSource whose read and write sides both get their
 * cache from VideoCache.getInstance with the same context and size.
 */
package com.telvilix.shop.helper

import android.content.Context
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.telvilix.shop.R
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CacheDataSourceFactory(
    private val context: Context,
    private val maxCacheSize: Long,
    private val maxFileSize: Long,
) : DataSource.Factory {

    private val defaultDatasourceFactory: DefaultDataSourceFactory

    init {
        var userAgent = Util.getUserAgent(this.context,
            this.context.getString(R.string.app_name))
        var bandwidthMeter = DefaultBandwidthMeter()
        this.defaultDatasourceFactory = DefaultDataSourceFactory(this.context,
            bandwidthMeter,
            DefaultHttpDataSourceFactory(userAgent, bandwidthMeter))
    }

    override fun createDataSource(): DataSource {
        // maxFileSize becomes the CacheDataSink fragment size, so with the 5 MiB value
        // ExoPlayerHelper passes, a 12 MiB download is stored as three cache files (5 + 5 + 2
        // MiB).
        return CacheDataSource(VideoCache.getInstance(context, maxCacheSize),
            defaultDatasourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(VideoCache.getInstance(context, maxCacheSize), maxFileSize),
            3,
            null)
    }
}
