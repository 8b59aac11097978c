/*
 * Bridges an Android lifecycle into Compose state for the video player. When run as a
 * DisposableEffect body, it registers an observer that copies each lifecycle event into a shared
 * MutableState. Cleanup is left to the ObserverDisposable result, which is built from the same
 * owner, observer and player.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerControlLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleEvent: MutableState<Lifecycle.Event?>,
    private val exoPlayer: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { owner, event ->
            handleLifecycleEvent(lifecycleEvent, owner, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return effectScope.ObserverDisposable(lifecycleOwner, observer, exoPlayer)
    }

    companion object {

        private fun handleLifecycleEvent(
            lifecycleEvent: MutableState<Lifecycle.Event?>,
            lifecycleOwner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Only the latest event is kept; each new one overwrites the previous value.
            lifecycleEvent.value = event
        }
    }
}
