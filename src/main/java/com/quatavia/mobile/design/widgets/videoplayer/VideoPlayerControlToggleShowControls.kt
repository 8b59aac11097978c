/*
 * Flips the shared shouldShowControls flag on every invoke, so two calls restore the original
 * value.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.MutableState

internal class VideoPlayerControlToggleShowControls(
    private val shouldShowControls: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        toggle()
    }

    fun toggle() {
        shouldShowControls.value = !shouldShowControls.value
    }
}
