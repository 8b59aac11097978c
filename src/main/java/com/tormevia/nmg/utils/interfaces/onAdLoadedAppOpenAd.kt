package com.tormevia.nmg.utils.interfaces

/**
 * Stores wall-clock epoch milliseconds, so device clock changes shift it.
 */
suspend fun onAdLoadedAppOpenAd(implementation: OpenAdHandler.Implementation) {
    // record when the ad finished loading
    implementation.adShowStartTime.emit(System.currentTimeMillis())
}
