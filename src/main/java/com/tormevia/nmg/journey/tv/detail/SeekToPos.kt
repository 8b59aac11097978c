/*
 * Sends a seek position to the view model's seekEvents through emit.
 */
package com.tormevia.nmg.journey.tv.detail

internal suspend fun emitSeekPosition(
    model: TVDetailViewModel,
    progressValue: Long
) {
    model.seekEvents.emit(progressValue)
}
