/*
 * Creates and prepares a SimpleExoPlayer for one progressive media URL. getPlayer picks the data
 * source by isLocal. A path on disk is read through a FileDataSource wrapped in FileSourceFactory.
 * Anything else is parsed as a URI and read through CacheDataSourceFactory. getInstance builds a
 * new player on each call, with adaptive track selection and the custom load control. The
 * bandwidth meter lives in the companion object, so every player shares it.
 */
package com.telvilix.shop.helper

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.FileDataSource
import com.telvilix.shop.legacy.utilities.AppUtility
import java.io.File
import java.lang.ref.WeakReference
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.LoadControl

class ExoPlayerHelper {

    companion object {
        private val bandwidthMeter = DefaultBandwidthMeter()

        @JvmStatic
        fun getPlayer(context: Context, url: String, isLocal: Boolean): SimpleExoPlayer {
            val player = getInstance(context)
            var dataSourceFactory: DataSource.Factory
            var uri: Uri
            if (isLocal) {

                val file = File(url)
                uri = Uri.fromFile(file)

                val fileDataSource = FileDataSource()
                try {
                    // The file is opened and closed again before preparation. A failure is only
                    // logged, and preparation still goes ahead with this same data source.
                    fileDataSource.open(DataSpec(uri))
                    fileDataSource.close()

                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                dataSourceFactory = FileSourceFactory(fileDataSource)
            } else {
                uri = Uri.parse(url)
                // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes, and each cache fragment
                // is at most 5 * 1024 * 1024 = 5,242,880 bytes.
                dataSourceFactory = CacheDataSourceFactory(context,
                    10L * 1024 * 1024,
                    5L * 1024 * 1024)
            }

            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
            // The player is prepared here but not started; playback waits for the caller to set
            // playWhenReady.
            player.prepare(videoSource)
            return player
        }


        private fun getLoadControl(): LoadControl? {
            val builder = DefaultLoadControl.Builder()
            // Allocation segments are 4 * 4 * 1024 = 16,384 bytes, and true trims the allocator's
            // memory on reset.
            builder.setAllocator(DefaultAllocator(true, 4 * 4 * 1024))
            // Keeps a small buffer of at least 1 s and at most 5 s of media; playback starts, or
            // resumes after a rebuffer, once 1 s is buffered.
            builder.setBufferDurationsMs(1000, 5000, 1000, 1000)
            // With time prioritized, loading goes on until the 1 s minimum is buffered, even after
            // the 50 * 1024 = 51,200 byte target is reached.
            builder.setPrioritizeTimeOverSizeThresholds(true)
            builder.setTargetBufferBytes(50 * 1024)
            return builder.createDefaultLoadControl()
        }

        fun getInstance(context: Context): SimpleExoPlayer {
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            // A default DefaultLoadControl is used when the builder gives back null.
            return SimpleExoPlayer.Builder(WeakReference(context).get()!!).setTrackSelector(trackSelector)
                .setLoadControl(getLoadControl() ?: DefaultLoadControl()).setBandwidthMeter(bandwidthMeter).build()
        }
    }
}
