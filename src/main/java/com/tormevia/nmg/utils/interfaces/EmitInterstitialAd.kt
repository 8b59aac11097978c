/*
 * Logs the given interstitial ad, which may be null, and emits it on currentAppOpenAd, so
 * collectors receive either the ad object or null.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.emitInterstitialAd(interstitialAd: InterstitialAd?) {
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - _adManagerInterstitialAd emit interstitialAd=${interstitialAd}")
    currentAppOpenAd.emit(interstitialAd)
}
