/*
 * Every value, null included, reaches the wrapped collector; only a non-null ad first reads
 * adManager's config and suspends the caller.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Holds a non-null interstitial ad back for the configured minimum interval before passing it on.
class InterstitialAdDelayEmitter(
    private val upstream: FlowCollector<Any?>,
    private val adViewModel: OpenAdHandler.Implementation,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val interstitialAd = value as InterstitialAd?
        Log.d("OpenAdHandler.Implementation", "InterstitialAd - Flow info=$interstitialAd")
        if (interstitialAd != null) {
            Log.d("OpenAdHandler.Implementation", "InterstitialAd - delay")
            val configData = adViewModel.adManager.config
            // A missing config or min_interval gives 0, so the ad goes on at once; min_interval
            // 3000 waits three seconds.
            val minInterval = configData?.min_interval?.toLong() ?: 0L
            delay(minInterval)
            Log.d("OpenAdHandler.Implementation", "InterstitialAd - fire")
        }
        // A null value skips the config read and the wait and is forwarded at once.
        upstream.emit(interstitialAd)
    }
}
