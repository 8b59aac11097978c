/*
 * Slider drag handler: flags that the value is changing and caches the latest position without
 * seeking; the finish handler later applies it.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.util.Log
import androidx.compose.runtime.MutableState

internal class VideoPlayerControlProgressChange(
    private val onValueChanging: MutableState<Boolean>,
    private val cachedProgressValue: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(itValue: Float) {
        onValueChanging.value = true
        cachedProgressValue.value = itValue
        Log.i("progress", "onValueChange#itValue $itValue")
    }
}
