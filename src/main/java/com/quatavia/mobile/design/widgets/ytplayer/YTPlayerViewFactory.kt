/*
 * Builds a YouTubePlayerView from a Context and wires it up before returning it. It stores the
 * view in the shared youTubePlayerView state and ties it to the owner's lifecycle. It also routes
 * fullscreen changes into isFullscreen and starts the player by hand, using a GuideNavigator for
 * videoId and IFrame options.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerFullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder as a

/**
 * Contains factory of [YouTubePlayerView] for the composable view.
 */
internal class YTPlayerViewFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val youTubePlayerView: MutableState<YouTubePlayerView?>,
    private val isFullscreen: MutableState<Boolean>,
    private val videoId: String
) : (Context) -> YouTubePlayerView {
    override fun invoke(context: Context): YouTubePlayerView =
        YouTubePlayerView(context).apply {
            // The view is stored before initialization, so anything reading this shared state can
            // reach it as soon as it exists.
            youTubePlayerView.value = this
            lifecycleOwner.lifecycle.addObserver(this)

            val fullScreenListener =
                VideoPlayerFullscreenListener(
                    isFullscreen,
                    1
                )
            addFullscreenListener(fullScreenListener)

            val listener =
                GuideNavigator(lifecycleOwner, videoId)
            val optionsBuilder =
                a().apply {
                    /**
                     * Show/hide player controls.
                     */
                    controls(1)
                    // Turns on the player's fullscreen button, which works with the fullscreen
                    // listener added above.
                    fullscreen(1)
                }
            val options = optionsBuilder.build()

            // This must be false because initialize is called manually below with custom options,
            // and the library refuses a manual call while automatic initialization is on.
            enableAutomaticInitialization = false

            initialize(listener, options)
        }
}
