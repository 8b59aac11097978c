/*
 * Deferred ad load: invoking this asks the captured ad view to load the captured request.
 */
package com.tormevia.nmg.adapter.providers

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class ADProviderConvert1AdView24(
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
