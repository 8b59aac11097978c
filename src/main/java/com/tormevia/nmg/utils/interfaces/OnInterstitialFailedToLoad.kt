/*
 * Handles a failed interstitial load by logging the error message, then clearing currentAppOpenAd
 * and resetting interstitialTrigger to false.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import com.google.android.gms.ads.LoadAdError

internal suspend fun OpenAdHandler.Implementation.onInterstitialFailedToLoad(adError: LoadAdError) {
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - onAdFailedToLoad loadInterstitialAd")
    Log.d("OpenAdHandler.Implementation", adError.message)
    currentAppOpenAd.emit(null)
    interstitialTrigger.emit(false)
}
