/*
 * Publishes the tapped tab on errorState, then signals refreshSignals once that emit has returned.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData
import kotlinx.coroutines.launch

fun TVDetailViewModel.onClickTab(item: SimpleTabData) {
    viewModelScope.launch {
        // The also block runs only after this emit completes, so refreshSignals always fires
        // second.
        errorState.emit(item)
            .also { refreshSignals.emit(Unit) }
    }
}
