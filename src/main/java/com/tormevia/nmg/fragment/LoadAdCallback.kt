/*
 * Defers an ad load; each invocation asks the ad view to load the same stored request again.
 */
package com.tormevia.nmg.fragment

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class LoadAdCallback(val publisherAdView: AdManagerAdView, val adRequest: AdManagerAdRequest) : () -> Unit {
    override fun invoke() {
        publisherAdView.loadAd(adRequest)

    }

}
