/*
 * Emits null into currentAppOpenAd of the given OpenAdHandler.Implementation.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun clearInterstitialAd(implementation: OpenAdHandler.Implementation) {
    implementation.currentAppOpenAd.emit(null)
}
