/*
 * Sets appOpenAdState before emitting on appOpenAdEvents, so collectors read the new ad.
 */
package com.tormevia.nmg.utils.interfaces

import com.google.android.gms.ads.appopen.AppOpenAd

internal suspend fun OpenAdHandler.Implementation.emitAppOpenAdToShow(ad: AppOpenAd) {
    appOpenAdState.emit(ad)
    appOpenAdEvents.emit(Unit)
}
