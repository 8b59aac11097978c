/*
 * Handles a dismissed interstitial by clearing currentAppOpenAd to null and then setting
 * interstitialTrigger back to false.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log

internal suspend fun OpenAdHandler.Implementation.onInterstitialDismissed() {
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - onAdDismissedFullScreenContent loadInterstitialAd")
    currentAppOpenAd.emit(null)
    interstitialTrigger.emit(false)
}
