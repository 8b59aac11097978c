/*
 * Emits Unit on retryEvents when pause is clicked.
 */
package com.tormevia.nmg.journey.tv.detail

suspend fun TVDetailViewModel.onClickPause() {
    retryEvents.emit(Unit)
}
