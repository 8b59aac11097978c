/*
 * Handles an interstitial that failed to show with the same reset as dismissal and load failure.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log

internal suspend fun OpenAdHandler.Implementation.onInterstitialFailedToShow() {
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - onAdFailedToShowFullScreenContent loadInterstitialAd")
    currentAppOpenAd.emit(null)
    interstitialTrigger.emit(false)
}
