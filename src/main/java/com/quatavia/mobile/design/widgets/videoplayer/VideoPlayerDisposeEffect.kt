package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.q_2

private class VideoPlayerDisposeEffect(
    private val exoPlayer: q_2,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // What happens on disposal is up to the returned object, built from this player.
        return androidx.activity.compose.c_2(exoPlayer, 18)
    }
}
