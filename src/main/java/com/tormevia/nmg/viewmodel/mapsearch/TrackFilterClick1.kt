/*
 * Turns a clicked tag and the list of active tags into a Bundle naming the tag and saying whether
 * it is on.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import kotlin.Function1 as PageBundleProvider

internal object TrackFilterClick1 : PageBundleProvider<Pair<SearchTag, List<SearchTag>>, Bundle> {
    override fun invoke(pair: Pair<SearchTag, List<SearchTag>>): Bundle {
        val (it, all) = pair
        return Bundle().apply {
            putString("map_pin_filter_name", it.name)
            // indexOf matches by equals, so the tag found anywhere in all gives "on", and an empty
            // list always gives "off".
            putString("filter_status", if (all.indexOf(it) >= 0) "on" else "off")
        }
    }
}
