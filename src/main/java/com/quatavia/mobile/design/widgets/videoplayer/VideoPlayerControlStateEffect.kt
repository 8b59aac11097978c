/*
 * Connects player events to Compose state as a DisposableEffect body. It creates a
 * VideoPlayerStateListener holding the shared holders for control state, duration, time, progress,
 * buffering and playback state, and adds it to the player. It returns a ListenerDisposable built
 * from the same player and listener.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerControlStateEffect(
    private val exoPlayer: ExoPlayer,
    private val tag: String,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val playerControlState: MutableState<VideoPlayerControlState>,
    private val totalDuration: MutableState<Long>,
    private val currentTime: MutableState<Long>,
    private val progressValue: MutableState<Float>,
    private val bufferedPercentage: MutableState<Int>,
    private val playbackState: MutableState<Int?>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // A new listener is made on each run of the effect, so each registration pairs with its
        // own disposable.
        val listener = VideoPlayerStateListener(
            tag,
            onStateChange,
            playerControlState,
            totalDuration,
            currentTime,
            progressValue,
            bufferedPercentage,
            playbackState
        )
        exoPlayer.addListener(listener)
        return effectScope.ListenerDisposable(exoPlayer, listener)
    }
}
