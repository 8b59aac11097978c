/*
 * Emits Unit on errorEvents inside viewModelScope, so callers return even while the emit suspends.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.onFullScreenChangeRequested() {
    viewModelScope.launch {
        errorEvents.emit(Unit)
    }
}
