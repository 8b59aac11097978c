/*
 * Emits Unit on pageRequests from a viewModelScope coroutine, so the caller returns at once.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TVDetailViewModel.onClickShare() {
    viewModelScope.launch {
        pageRequests.emit(Unit)
    }
}
