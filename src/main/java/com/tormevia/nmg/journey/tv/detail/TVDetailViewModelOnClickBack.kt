/*
 * Forwards a back click by emitting Unit on uiStateClickFlow.
 */
package com.tormevia.nmg.journey.tv.detail

internal suspend fun TVDetailViewModel.onClickBack() {
    uiStateClickFlow.emit(Unit)
}
