/*
 * Shows one numbered course video in an embedded YouTube player and hands the player's fullscreen
 * view to the caller. setVideoView does all the work: it ties the player view to the given
 * lifecycle, labels the item, starts the player so it cues the video once ready, and registers a
 * fullscreen listener. The caller decides where the fullscreen view is shown, while this widget
 * only hides and restores its own inline player around that.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.gartalia.nit.R
import com.gartalia.nit.databinding.SafeguardCourseItemLayoutBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class SafeguardCourseItem : FrameLayout {

    private val binding = SafeguardCourseItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isFullscreen = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * @param videoId Youtube video ID
     * @param lifecycle Lifecycle for adding [YouTubePlayerView] as an observer for player state
     */
    fun setVideoView(
        videoId:String,
        lifecycle: Lifecycle,
        index: Int,
        onEnterFullScreen: (View) -> Unit,
        onExitFullScreen: () -> Unit
    ) {
        binding.youtubePlayerView.apply {
            // The player view is added as a lifecycle observer so it reacts to the host's
            // lifecycle events; pass the lifecycle of the screen that hosts this item.
            lifecycle.addObserver(this)
        }
        // index is shown as given with no offset, so the first video shows as 1 only if the caller
        // passes 1.
        binding.textView68.text = resources.getString(R.string.video_number, index.toString())
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video at 0 seconds without starting playback, and it is sent
                // from onReady because the player takes commands only once it is ready.
                youTubePlayer.cueVideo(videoId, 0f)
            }
        }, IFramePlayerOptions.Builder().controls(1).fullscreen(1).build())

        binding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                // The inline view is hidden before the caller receives the fullscreen view so the
                // video is not laid out twice; onExitFullscreen undoes this in the reverse order.
                binding.youtubePlayerView.visibility = GONE
                onEnterFullScreen(fullscreenView)
            }

            override fun onExitFullscreen() {
                onExitFullScreen()
                binding.youtubePlayerView.visibility = VISIBLE
            }
        })
    }
}
