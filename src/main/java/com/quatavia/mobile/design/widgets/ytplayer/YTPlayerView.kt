/*
 * Hosts the library's YouTube player view inside Compose. Three remembered states survive
 * recomposition: the view holder, which starts null, the full-screen flag and the last lifecycle
 * event. The holder goes to both the lifecycle effect and the view factory, so both work on the
 * same view. GuideNavigator is a player listener that starts the given video once the player is
 * ready.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** The YouTube player with its own controls and full-screen button, playing [videoId] once ready. */
@Composable
fun YTPlayerView(lifecycleOwner: LifecycleOwner, videoId: String, modifier: Modifier = Modifier) {
    val youTubePlayerView = remember { mutableStateOf<YouTubePlayerView?>(null) }
    val isFullscreen = remember { mutableStateOf(false) }
    val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on lifecycleOwner, so a new owner disposes the current effect and starts a fresh one.
    DisposableEffect(lifecycleOwner, effect = YTPlayerViewLifecycleEffect(lifecycleOwner, lifecycleEvent, youTubePlayerView))
    // The factory runs only when the view is first created, so it keeps the videoId of that
    // composition; later recompositions reach the view only through YTPlayerViewUpdate.
    AndroidView(YTPlayerViewFactory(lifecycleOwner, youTubePlayerView, isFullscreen, videoId), modifier, YTPlayerViewUpdate)
}

/** Loads [videoId] into the player when it is ready, following the screen's lifecycle. */
class GuideNavigator(private val lifecycleOwner: LifecycleOwner, private val videoId: String) : AbstractYouTubePlayerListener() {
    /**
     * loadOrCueVideo plays from 0 seconds while the lifecycle is resumed, and otherwise only cues
     * the video.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) = youTubePlayer.loadOrCueVideo(lifecycleOwner.lifecycle, videoId, 0f)
}
