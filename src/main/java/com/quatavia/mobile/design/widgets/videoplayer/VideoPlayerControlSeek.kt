/*
 * Seeks within the current media item to a fraction of the total duration; for example, 0.25 of
 * 120000 ms goes to 30000 ms.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerControlSeek(
    private val exoPlayer: ExoPlayer,
    private val totalDuration: MutableState<Long>
) : (Float) -> Unit {

    override fun invoke(itValue: Float) {
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, (totalDuration.value * itValue).toLong())
    }
}
