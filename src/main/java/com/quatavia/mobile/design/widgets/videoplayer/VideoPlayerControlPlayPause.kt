/*
 * Toggles playback via playWhenReady and reports the next state through onStateChange.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerControlPlayPause(
    private val exoPlayer: ExoPlayer,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val playerControlState: MutableState<VideoPlayerControlState>
) : () -> Unit {

    override fun invoke() {
        togglePlayPause()
    }

    fun togglePlayPause() {
        // Taps while buffering do nothing; states match by equals against new instances.
        if (playerControlState.value == VideoPlayerBufferingState()) return
        // The Pause state stops playback and reports Play; any other state starts playback and
        // reports Pause.
        if (playerControlState.value == VideoPlayerPauseState()) {
            exoPlayer.playWhenReady = false
            onStateChange(VideoPlayerPlayState())
        } else {
            exoPlayer.playWhenReady = true
            onStateChange(VideoPlayerPauseState())
        }
    }
}
