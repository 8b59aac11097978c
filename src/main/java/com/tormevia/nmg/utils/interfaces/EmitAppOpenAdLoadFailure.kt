/*
 * Logs a failed app open ad load along with its error, then emits Unit on interstitialAdEvents, so
 * collectors get only a signal and not the error.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.emitAppOpenAdLoadFailure(error: LoadAdError) {
    Log.d("OpenAdHandler.Implementation", "appOpenAd - loadNShowAppOpenAdIfEmpty onAdFailedToLoad: $error")
    interstitialAdEvents.emit(Unit)
}
