/*
 * Emits the full-screen flag on uiStateLoadFlow, then Unit on uiStateScrollFlow.
 */
package com.tormevia.nmg.journey.tv.detail

suspend fun TVDetailViewModel.onClickFullScreen(isFullScreen: Boolean) {
    uiStateLoadFlow.emit(isFullScreen)
    uiStateScrollFlow.emit(Unit)
}
