/*
 * Suspends while collecting adLoadedEvents, calling tryShowingInterstitialAd once per event.
 */
package com.tormevia.nmg.utils.interfaces

internal suspend fun OpenAdHandler.Implementation.collectAdLoadedEvents() {
    adLoadedEvents.collect { tryShowingInterstitialAd() }
}
