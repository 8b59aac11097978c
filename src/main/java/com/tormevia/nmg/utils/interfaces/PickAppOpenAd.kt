/*
 * Returns the given ad unchanged; a null ad yields null.
 */
package com.tormevia.nmg.utils.interfaces

import com.google.android.gms.ads.appopen.AppOpenAd

internal fun OpenAdHandler.Implementation.pickAppOpenAd(ad: AppOpenAd?): AppOpenAd? {
    ad.toString()
    return ad
}
