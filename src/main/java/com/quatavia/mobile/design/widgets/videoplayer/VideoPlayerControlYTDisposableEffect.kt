/*
 * Copies the owner's lifecycle events into Compose state while a disposable effect is active.
 * Invoking it registers a LifecycleEventObserver that writes each event into the shared event
 * state. It then returns a VideoPlayerDisposableEffect built from the owner, that observer, the
 * player view holder and 0.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class VideoPlayerControlYTDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleEvent: MutableState<Lifecycle.Event?>,
    private val youTubePlayerView: MutableState<YouTubePlayerView?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // Keeps the latest lifecycle event of the owner in the state
        val observer = LifecycleEventObserver { _, event ->
            lifecycleEvent.value = event
        }
        // The same observer goes into the returned result, so the result holds the one reference
        // that is needed to reach it later.
        lifecycleOwner.lifecycle.addObserver(observer)
        return VideoPlayerDisposableEffect(
            lifecycleOwner, observer, youTubePlayerView, 0
        )
    }

}
