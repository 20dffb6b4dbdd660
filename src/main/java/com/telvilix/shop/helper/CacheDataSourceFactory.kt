package com.telvilix.shop.helper

import android.content.Context
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.telvilix.shop.R
import unnamed.cf1
import unnamed.ff1
import unnamed.hf1
import unnamed.jf1
import unnamed.qh1
import unnamed.sf1

/**
 * Every data source made here reads through the shared VideoCache, capped at maxCacheSize bytes,
 * and its CacheDataSink splits cached data into files of at most maxFileSize bytes.
 */
class CacheDataSourceFactory(
    private val context: Context,
    private val maxCacheSize: Long,
    private val maxFileSize: Long,
) : cf1.a {

    private val defaultDatasourceFactory: hf1

    /**
     * Built once per factory, so all data sources from this factory share one user agent and one
     * bandwidth meter.
     */
    init {
        var userAgent = qh1.a(this.context,
            this.context.getString(R.string.app_name))
        var bandwidthMeter = ff1()
        this.defaultDatasourceFactory = hf1(this.context,
            bandwidthMeter,
            jf1(userAgent, bandwidthMeter))
    }

    override fun createDataSource(): cf1 {
        return sf1(VideoCache.getInstance(context, maxCacheSize),
            defaultDatasourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(VideoCache.getInstance(context, maxCacheSize), maxFileSize),
            3,
            null)
    }
}
