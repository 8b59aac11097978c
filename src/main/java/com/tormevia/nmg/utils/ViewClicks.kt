package com.tormevia.nmg.utils

import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.prebid.mobile.BannerAdUnit

/** A click listener set the app's throttled way (ViewUtils2.setClickListener). */
fun View.click(listener: View.OnClickListener, options: Any?) = ViewUtils2.setClickListener(this, listener, options)

fun defaultClickOptions(): Any? = ViewUtils2.defaultDelay()

/** Asks Prebid for demand for a banner of this size, then goes on (onReady) with the request, bid or not. */
fun AdManagerAdRequest.fetchPrebidDemand(adUnitId: String, width: Int, height: Int, onReady: () -> Unit) =
    BannerAdUnit(adUnitId, width, height).a(this, PrebidDemandListener(onReady, 0))
