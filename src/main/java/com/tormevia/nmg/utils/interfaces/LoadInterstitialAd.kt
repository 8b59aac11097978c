/*
 * Starts an interstitial ad load through the repository, passing an InterstitialAdLoadListener
 * bound to this handler, unless the ad manager disallows interstitials or a load is already
 * running.
 */
package com.tormevia.nmg.utils.interfaces

import android.content.Context
import android.util.Log
import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.loadInterstitialAd(context: Context) {
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - loadInterstitialAd - start")
    if (!adManager.canShowInterstitial()) {
        Log.d("OpenAdHandler.Implementation", "InterstitialAd - no need to show canshow=${adManager.canShowInterstitial()}")
        return
    }

    // interstitialTrigger works as an in-progress flag: while it is true, another call returns
    // without starting a second load.
    if (interstitialTrigger.value) {
        Log.d("OpenAdHandler.Implementation", "InterstitialAd - is loading")
        return
    }
    Log.d("OpenAdHandler.Implementation", "InterstitialAd - try to loadInterstitialAd")
    // This is set before the repository call, so a call that arrives during the load sees true and
    // returns early.
    interstitialTrigger.emit(true)
    val listener = InterstitialAdLoadListener(this)
    repository.loadInterstitialAd(context, listener)
}
