/*
 * Hands an ExoPlayer's lifetime to a Compose disposable effect: invoking sets nothing up and only
 * returns a result that holds the player. The player must not be used once the effect leaves
 * composition.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer as q_2

internal class VideoPlayerDisposeEffect(
    private val exoPlayer: q_2,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // Disposal releases this player.
        return object : DisposableEffectResult {
            override fun dispose() = exoPlayer.release()
        }
    }
}
