/*
 * Puts the given region name into a new Bundle under map_district_name.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import kotlin.Function1 as PageBundleProvider

internal object TrackSelectRegion2 : PageBundleProvider<String, Bundle> {
    override fun invoke(s: String): Bundle {
        return Bundle().apply {
            // toString on a String returns the same text, so the name is stored as given.
            putString("map_district_name", s.toString())
        }
    }
}
