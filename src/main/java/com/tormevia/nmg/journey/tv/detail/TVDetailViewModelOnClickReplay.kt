/*
 * Emits Unit on shareEvents from a viewModelScope coroutine, so the caller returns at once.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.onClickReplay() {
    viewModelScope.launch {
        shareEvents.emit(Unit)
    }
}
