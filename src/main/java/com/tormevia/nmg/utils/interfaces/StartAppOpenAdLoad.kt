/*
 * Sets interstitialShownState to true, then starts the repository's app-open ad load with a
 * listener bound to this handler.
 */
package com.tormevia.nmg.utils.interfaces

import android.content.Context

internal suspend fun OpenAdHandler.Implementation.startAppOpenAdLoad(context: Context) {
    interstitialShownState.emit(true)
    val listener = AppOpenAdLoadListener(this)
    repository.loadAppOpenAd(context, listener)
}
