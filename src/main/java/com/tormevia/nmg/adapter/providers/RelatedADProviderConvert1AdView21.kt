/*
 * Holds an ad view with its request; calling the instance starts the ad load, so it can be passed
 * as a plain callback.
 */
package com.tormevia.nmg.adapter.providers

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class RelatedADProviderConvert1AdView21(
    private val adView: AdManagerAdView,
    private val adRequest: AdManagerAdRequest
) : () -> Unit {
    private fun load() {
        adView.loadAd(adRequest)
    }
    override fun invoke() {
        load()
    }
}
