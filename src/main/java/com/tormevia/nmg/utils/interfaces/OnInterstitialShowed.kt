/*
 * Only logs that the interstitial was shown; it changes no shared state, so it is not a suspend
 * function.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log

internal fun OpenAdHandler.Implementation.onInterstitialShowed() {
    // Called when ad is shown.
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - onAdShowedFullScreenContent loadInterstitialAd")
}
