package com.telvilix.shop.helper

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.FileDataSource
import com.telvilix.shop.legacy.utilities.AppUtility
import java.io.File
import java.lang.ref.WeakReference
import unnamed.cf1
import unnamed.df1
import unnamed.ef1
import unnamed.ff1
import unnamed.o21
import unnamed.s21
import unnamed.tb1
import unnamed.ud1
import unnamed.x21

class ExoPlayerHelper {

    companion object {
        private val bandwidthMeter = ff1()

        /**
         * Local paths play straight from disk. Any other url goes through a cache of 10L * 1024 *
         * 1024 = 10485760 bytes, with files of at most 5242880 bytes.
         */
        @JvmStatic
        fun getPlayer(context: Context, url: String, isLocal: Boolean): SimpleExoPlayer {
            val player = getInstance(context)
            var dataSourceFactory: cf1.a
            var uri: Uri
            if (isLocal) {

                val file = File(url)
                uri = Uri.fromFile(file)

                val fileDataSource = FileDataSource()
                try {
                    // The file is opened before preparation. A failure is only logged, and
                    // preparation still goes ahead with this same data source.
                    fileDataSource.a(df1(uri))

                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                dataSourceFactory = FileSourceFactory(fileDataSource)
            } else {
                uri = Uri.parse(url)
                dataSourceFactory = CacheDataSourceFactory(context,
                    10L * 1024 * 1024,
                    5L * 1024 * 1024)
            }

            val videoSource = tb1.a(dataSourceFactory)
                .a(uri)
            player.prepare(videoSource)
            return player
        }


        private fun getLoadControl(): x21? {
            val builder = o21.a()
            // 4 * 4 * 1024 = 16384.
            builder.a(ef1(true, 4 * 4 * 1024))
            builder.a(1000, 5000, 1000, 1000)
            builder.a(true)
            builder.a(50 * 1024)
            return builder.a()
        }

        /**
         * A new player is built on every call; nothing is shared between calls except the
         * bandwidth meter.
         */
        fun getInstance(context: Context): SimpleExoPlayer {
            val trackSelectionFactory = ud1.d(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            // A default o21 is used when the builder gives back null.
            return s21.a(WeakReference(context).get()!!, trackSelector, getLoadControl() ?: o21())
        }
    }
}
