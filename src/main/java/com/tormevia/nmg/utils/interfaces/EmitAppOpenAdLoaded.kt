/*
 * Passes a loaded app-open ad, or null, into appOpenAdState.
 */
package com.tormevia.nmg.utils.interfaces

import com.google.android.gms.ads.appopen.AppOpenAd

internal suspend fun OpenAdHandler.Implementation.emitAppOpenAdLoaded(ad: AppOpenAd?) {
    appOpenAdState.emit(ad)
}
