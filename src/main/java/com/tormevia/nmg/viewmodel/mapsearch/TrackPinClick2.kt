/*
 * Builds the pin-click Bundle from a cluster and a filter list, or returns null when either is
 * missing.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import com.tormevia.nmg.model.mapsearch.MapData
import androidx.core.os.bundleOf
import kotlin.Function1 as PageBundleProvider

internal object TrackPinClick2 : PageBundleProvider<Pair<MapData?, List<SearchTag>?>, Bundle?> {
    override fun invoke(pair: Pair<MapData?, List<SearchTag>?>): Bundle? {
        val (mapData, filterState) = pair
        // With both present, tags named A and B give map_pin_filter_name "A,B", an empty list
        // gives "", and a null title is stored as "".
        return if (mapData == null || filterState == null) null
        else bundleOf(
            "map_pin_filter_name" to
            filterState.joinToString(",", transform = TrackPinClickSelectedTagsString1::invoke)
        ).apply {
            putString("title", mapData.title ?: "")
        }
    }
}
