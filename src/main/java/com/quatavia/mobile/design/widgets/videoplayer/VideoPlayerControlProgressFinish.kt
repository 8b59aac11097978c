/*
 * Ends a slider drag by passing the cached position to onValueChangeFinished, then clearing the
 * changing flag set by the drag handler.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.util.Log
import androidx.compose.runtime.MutableState

internal class VideoPlayerControlProgressFinish(
    private val onValueChangeFinished: (Float) -> Unit,
    private val cachedProgressValue: MutableState<Float>,
    private val onValueChanging: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        finish()
    }

    fun finish() {
        // Runs while the changing flag is still true.
        onValueChangeFinished(cachedProgressValue.value)
        onValueChanging.value = false
        Log.i("progress", "onValueChangeFinished")
    }
}
