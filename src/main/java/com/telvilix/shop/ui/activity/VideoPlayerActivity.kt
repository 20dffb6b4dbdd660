/*
 * Full-screen video player opened through show with a video URL and an optional source screen. The
 * URL is decoded and played automatically through ExoPlayerHelper, with a progress bar shown while
 * buffering. On the first ready state with known dimensions, the player view is resized to the
 * video's aspect ratio, and landscape is forced when needed. The player is created in onCreate or
 * onStart and released in onStop, and each start and stop is reported to CommerceTracking.
 */
package com.telvilix.shop.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.databinding.VideoPlayerActivityBinding
import com.telvilix.shop.helper.ExoPlayerHelper
import com.telvilix.shop.util.tracking.CommerceTracking
import java.net.URLDecoder
import com.google.android.exoplayer2.Player
import androidx.databinding.DataBindingUtil

class VideoPlayerActivity : BaseActivity(), Player.EventListener {

    private var simpleExoplayer: SimpleExoPlayer? = null
    /**
     * Set true once real dimensions are applied and never reset here, so later ready states, even
     * after the player is rebuilt, do not resize again.
     */
    private var playerDimensionAdjusted = false
    private var fromScreen: String? = null
    /**
     * Stays uninitialised when no contentId extra arrives; initializeExoplayer checks this before
     * use.
     */
    lateinit var videoUrl: String

    private lateinit var binding: VideoPlayerActivityBinding

    companion object {
        /**
         * The URL travels as the contentId extra and is URL-decoded on arrival, so a plus sign in
         * it becomes a space.
         */
        fun show(context: Context, videoUrl: String, fromScreen: String?) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("contentId", videoUrl)
                putExtra("fromScreen", fromScreen)
            }
            context.startActivity(intent)
        }
    }

    private fun adjustPlayerDimension() {
        // Swapped on purpose: a landscape video gives height > width here and turns the screen.
        val width = simpleExoplayer?.videoFormat?.height ?: 0
        val height = simpleExoplayer?.videoFormat?.width ?: 0
        // If either dimension is zero, the flag stays false and the next ready state tries again.
        // Example: a 1920x1080 video gives width 1080 and height 1920, so landscape is forced and
        // the view width becomes 1920/1080 times flRoot's measured height.
        if (width > 0 && height > 0) {
            playerDimensionAdjusted = true
            val videoLayoutParams = binding.videoPlayer.layoutParams
            if (height > width) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val newWidth = ((height.toFloat() / width) * binding.flRoot.measuredHeight).toInt()
                videoLayoutParams.width = newWidth
            } else
                videoLayoutParams.height = ((width.toFloat() / height) * binding.flRoot.measuredWidth).toInt()
            binding.videoPlayer.layoutParams = videoLayoutParams
            binding.videoPlayer.visibility = View.VISIBLE
        }
    }

    private fun handleIntent() {
        // finish does not stop the rest of onCreate, so later steps must tolerate a missing
        // videoUrl.
        intent?.getStringExtra("contentId")?.let {
            videoUrl = URLDecoder.decode(it)
        } ?: finish()

        fromScreen = intent?.getStringExtra("fromScreen");
    }

    private fun initializeExoplayer() {
        // No video was passed in; the activity is already finishing
        if (!::videoUrl.isInitialized) return
        simpleExoplayer = ExoPlayerHelper.getPlayer(this, videoUrl, false)
        binding.videoPlayer.player = simpleExoplayer
        simpleExoplayer?.apply {
            // playWhenReady starts playback as soon as the player is ready, and the listener
            // routes state changes to onPlayerStateChanged.
            playWhenReady = true
            addListener(this@VideoPlayerActivity)
        }
    }

    private fun releaseExoplayer() {
        // Nulling the field after release lets onStart detect that a new player is needed.
        simpleExoplayer?.release()
        simpleExoplayer = null
    }

    private fun setFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun setUpListeners() {
        binding.ivCloseDialog.setOnClickListener {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        handleIntent()
        setUpListeners()
        initializeExoplayer()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // States other than buffering and ready leave the progress bar as it was.
        when (playbackState) {
            // buffering
            2 -> binding.progressBar.visibility = View.VISIBLE
            // ready
            3 -> {
                binding.progressBar.visibility = View.GONE
                if (!playerDimensionAdjusted) {
                    adjustPlayerDimension()
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        CommerceTracking.trackVideoScreen(true, fromScreen)
        // On the first start, onCreate has already built the player; after a stop it was released
        // and is rebuilt here.
        if (simpleExoplayer == null) initializeExoplayer()
    }

    override fun onStop() {
        super.onStop()
        CommerceTracking.trackVideoScreen(false, fromScreen)
        // Releasing on stop means playback does not continue while the screen is hidden.
        releaseExoplayer()
    }
}
