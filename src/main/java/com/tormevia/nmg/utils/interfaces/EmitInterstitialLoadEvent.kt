/*
 * Emits Unit on interstitialLoadEvents, so collectors react only to the event's arrival.
 */
package com.tormevia.nmg.utils.interfaces

internal suspend fun OpenAdHandler.Implementation.emitInterstitialLoadEvent() {
    interstitialLoadEvents.emit(Unit)
}
