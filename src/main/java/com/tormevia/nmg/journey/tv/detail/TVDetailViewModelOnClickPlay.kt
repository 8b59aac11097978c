/*
 * Emits Unit on uiStatePlayFlow when play is clicked.
 */
package com.tormevia.nmg.journey.tv.detail

suspend fun TVDetailViewModel.onClickPlay() {
    uiStatePlayFlow.emit(Unit)
}
