/*
 * Emits Unit on downloadEvents from a coroutine in viewModelScope, so the caller returns at once.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.onClickPlayNow() {
    viewModelScope.launch {
        downloadEvents.emit(Unit)
    }
}
