/*
 * Builds the preview back-button Bundle with the cluster title, a fixed card mode and the index as
 * text.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import com.tormevia.nmg.model.mapsearch.MapData
import kotlin.Function1 as PageBundleProvider

internal object TrackPreviewBackButtonClick2 : PageBundleProvider<Pair<MapData?, Int?>, Bundle> {
    override fun invoke(it: Pair<MapData?, Int?>): Bundle {
        return Bundle().apply {
            putString("title", it.first?.title ?: "")
            putString("mode", "card")
            // A null index stores a null string, and a null cluster or title gives an empty title.
            putString("index", it.second?.toString())
        }
    }
}
