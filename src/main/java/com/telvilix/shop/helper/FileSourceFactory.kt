package com.telvilix.shop.helper

import com.google.android.exoplayer2.upstream.FileDataSource
import unnamed.cf1

/**
 * Every createDataSource call returns the one FileDataSource given to the constructor, not a new
 * one.
 */
class FileSourceFactory(private val fileDataSource: FileDataSource) : cf1.a {
    override fun createDataSource(): cf1 {
        return fileDataSource
    }
}
