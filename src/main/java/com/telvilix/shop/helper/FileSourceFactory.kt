/*
 * Hands ExoPlayer one fixed FileDataSource: every createDataSource call returns the instance it
 * was built with.
 */
package com.telvilix.shop.helper

import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DataSource

class FileSourceFactory(private val fileDataSource: FileDataSource) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return fileDataSource
    }
}
