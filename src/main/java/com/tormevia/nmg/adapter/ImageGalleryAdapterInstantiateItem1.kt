/*
 * Wraps an ad view and its request as a no-argument function; each invoke asks the view to load
 * that ad.
 */
package com.tormevia.nmg.adapter

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class ImageGalleryAdapterInstantiateItem1(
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
