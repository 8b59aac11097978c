/*
 * Sets up a disposable effect that copies each lifecycle event of the owner into the
 * lifecycleEvent state. It then returns a VideoPlayerDisposableEffect built from the owner, that
 * observer and the player view state, as the effect's disposal result.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerDisposableEffect
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class YTPlayerViewLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleEvent: MutableState<Lifecycle.Event>,
    private val youTubePlayerView: MutableState<YouTubePlayerView?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            lifecycleEvent.value = event
        }
        // When the observer is added, the lifecycle brings it up to the owner's current state, so
        // lifecycleEvent receives catch-up events right away.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        return VideoPlayerDisposableEffect(
            lifecycleOwner,
            lifecycleObserver,
            youTubePlayerView,
            1
        )
    }
}
