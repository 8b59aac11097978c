/*
 * Handles a show failure the same way as a dismissal: false to interstitialShownState first, then
 * a Unit on adClosedEvents.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun onAdFailedToShowFullScreenContent(implementation: OpenAdHandler.Implementation) {
    implementation.interstitialShownState.emit(false)
    implementation.adClosedEvents.emit(Unit)
}
