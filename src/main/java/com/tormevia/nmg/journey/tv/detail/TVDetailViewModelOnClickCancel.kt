/*
 * Emits Unit on uiStateRetryFlow, and only afterwards shuts down execute.
 */
package com.tormevia.nmg.journey.tv.detail

suspend fun TVDetailViewModel.onClickCancel() {
    uiStateRetryFlow.emit(Unit)
    execute.shutdown()
}
