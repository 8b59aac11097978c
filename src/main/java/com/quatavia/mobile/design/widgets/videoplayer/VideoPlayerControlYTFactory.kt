/*
 * Builds the YouTube player view for a view factory and wires it into shared Compose state. Each
 * call creates a view, publishes it through the view holder and attaches it to the owner's
 * lifecycle. It then adds a fullscreen listener and builds a VideoPlayerYTListener that carries
 * the item, callback, URL, player and control state holders. Finally it initializes the view by
 * hand with iframe options. Of the shared state, this factory writes only the view holder.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class VideoPlayerControlYTFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val isAutoPlayVideo: Boolean,
    private val youTubePlayerView: MutableState<YouTubePlayerView?>,
    private val tag: String,
    private val currentItem: VideoPlayerSource,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val videoURL: MutableState<String?>,
    private val _youTubePlayer: MutableState<YouTubePlayer?>,
    private val playerControlState: MutableState<VideoPlayerControlState>,
) : (Context) -> YouTubePlayerView {
    override fun invoke(context: Context): YouTubePlayerView {
        val youtubePlayerView = YouTubePlayerView(context = context)
        // The iframe autoplay option takes an integer, so true becomes 1 and false becomes 0.
        val isAutoPlay = if (isAutoPlayVideo) 1 else 0
        this@VideoPlayerControlYTFactory.youTubePlayerView.value = youtubePlayerView
        lifecycleOwner.lifecycle.addObserver(youtubePlayerView)
        val fullscreenListener = VideoPlayerFullscreenListener(
            tag,
            0
        )

        youtubePlayerView.addFullscreenListener(fullscreenListener)

        val playerListener = VideoPlayerYTListener(
            tag,
            currentItem,
            onStateChange,
            lifecycleOwner,
            isAutoPlay != 0,
            videoURL,
            _youTubePlayer,
            playerControlState
        )

        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .also {
                // Player controls are shown (1), the built-in fullscreen button is off (0), and
                // autoplay follows the flag.
                it.controls(1)
                it.fullscreen(0)
                it.autoplay(isAutoPlay)

            }.let { it.build() }

        // Automatic initialization is switched off before the explicit initialize call, which
        // supplies the listener and the custom options.
        youtubePlayerView.enableAutomaticInitialization = false
        youtubePlayerView.initialize(playerListener, iFramePlayerOptions)
        return youtubePlayerView
    }
}
