package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class VideoPlayerControlYTFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val isAutoPlayVideo: Boolean,
    private val youTubePlayerView: MutableState<YouTubePlayerView?>,
    private val tag: String,
    private val currentItem: VideoPlayerSource,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val videoURL: MutableState<String?>,
    private val _youTubePlayer: MutableState<de.a?>,
    private val playerControlState: MutableState<VideoPlayerControlState>,
) : (Context) -> YouTubePlayerView {
    override fun invoke(context: Context): YouTubePlayerView {
        val youtubePlayerView = YouTubePlayerView(context = context)
        // Autoplay is kept as 1 or 0 because the player option below takes an int; the listener
        // gets it back as a Boolean.
        val isAutoPlay = if (isAutoPlayVideo) 1 else 0
        // The view is published in the shared state as soon as it exists, before the listeners and
        // options are attached.
        this@VideoPlayerControlYTFactory.youTubePlayerView.value = youtubePlayerView
        lifecycleOwner.lifecycle.addObserver(youtubePlayerView)
        val fullscreenListener = VideoPlayerFullscreenListener(
            tag = tag,
            0
        )

        youtubePlayerView.a.add(fullscreenListener)

        val playerListener = VideoPlayerYTListener(
            tag = tag,
            currentItem = currentItem,
            onStateChange = onStateChange,
            lifecycleOwner = lifecycleOwner,
            isAutoPlayVideo = isAutoPlay != 0,
            videoUrl = videoURL,
            youTubePlayer = _youTubePlayer,
            playerControlState = playerControlState
        )

        val iFramePlayerOptions = fe.a()
            .also {
                // These are the player's iframe parameters: controls shown, fullscreen button
                // hidden, and autoplay taken from the config.
                it.a(1, "controls")
                it.a(0, "fs")
                it.a(isAutoPlay, "autoplay")

            }.let { fe.b_2(it.a) }

        // Automatic initialization is switched off before the view is handed the listener and
        // options below.
        youtubePlayerView.setEnableAutomaticInitialization(false)
        youtubePlayerView.e(playerListener, iFramePlayerOptions)
        return youtubePlayerView
    }
}
