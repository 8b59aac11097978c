/*
 * Polls an ExoPlayer about once a second, logs its current position, content position and
 * duration, and sends position and duration to an optional callback.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.util.Log
import androidx.media3.exoplayer.ExoPlayer as e0_2
import androidx.media3.exoplayer.ExoPlayer as q_2
import kotlinx.coroutines.delay

suspend fun trackPlaybackProgress(exoPlayer: q_2, onProgressChange: ((Long, Long) -> Unit)?) {
    // The loop has no exit of its own; it ends only when the calling coroutine is cancelled during
    // delay.
    while (true) {
        val currentPosition = (exoPlayer as e0_2).currentPosition
        val currentPosition2 = (exoPlayer as e0_2).contentPosition
        val readable_current = (exoPlayer as e0_2).duration
        Log.i("VideoPlayer", "currentPosition $currentPosition exoPlayer.contentPosition=${currentPosition2} $readable_current")
        delay(1000) // Update every second
        // With a null callback the function only logs; values sent are read after the delay, not
        // the logged ones.
        if (onProgressChange != null) {
            exoPlayer?.let {
                onProgressChange((it as e0_2).currentPosition, it.duration)
            }
        }

    }
}
