/*
 * Emits false to interstitialShownState before a Unit on adClosedEvents, so close listeners see
 * the flag already cleared.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun onAdDismissedFullScreenContent(implementation: OpenAdHandler.Implementation) {
    implementation.interstitialShownState.emit(false)
    implementation.adClosedEvents.emit(Unit)
}
