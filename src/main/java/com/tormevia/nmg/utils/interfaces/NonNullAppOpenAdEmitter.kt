/*
 * Passes only non-null AppOpenAd values to the wrapped collector and silently drops null ones.
 */
package com.tormevia.nmg.utils.interfaces

import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.flow.FlowCollector

class NonNullAppOpenAdEmitter(
    private val upstream: FlowCollector<Any?>,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value of another type fails this cast with ClassCastException.
        val appOpenAd = value as AppOpenAd?
        if (appOpenAd != null) {
            upstream.emit(appOpenAd)
        }
    }
}
