/*
 * Logs the LoadAdError at debug level under a fixed tag, then emits a Unit on adLoadErrorEvents;
 * collectors get only the signal, not the error.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import com.google.android.gms.ads.LoadAdError

suspend fun onAdFailedToLoadAppOpenAd(
    error: LoadAdError,
    implementation: OpenAdHandler.Implementation
) {
    Log.d(
        "OpenAdHandler.Implementation", "appOpenAd - onAdFailedToLoad: $error"
    )
    implementation.adLoadErrorEvents.emit(Unit)
}
