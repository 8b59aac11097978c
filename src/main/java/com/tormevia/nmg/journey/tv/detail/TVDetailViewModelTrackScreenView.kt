/*
 * Emits Unit on _screenViewEvent within viewModelScope to signal one screen view.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.trackScreenView() {
    viewModelScope.launch {
        _screenViewEvent.emit(Unit)
    }
}
