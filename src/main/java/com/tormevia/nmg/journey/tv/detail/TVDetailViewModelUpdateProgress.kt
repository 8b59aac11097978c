/*
 * Pushes a playback progress value into _playbackProgress from viewModelScope, so the caller
 * doesn't suspend.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.updateProgress(progressValue: Float) {
    viewModelScope.launch {
        _playbackProgress.emit(progressValue)
    }
}
