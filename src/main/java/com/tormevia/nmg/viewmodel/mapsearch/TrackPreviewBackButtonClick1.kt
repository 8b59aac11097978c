/*
 * Snapshots the selected cluster and the raw thumbnail click value for
 * TrackPreviewBackButtonClick2, without the +1 that TrackSelectedPreview1 adds.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import kotlin.Function1 as PageBundleProvider

internal class TrackPreviewBackButtonClick1(
    private val viewModel: NMGMapSearch.ViewModel
) : PageBundleProvider<Unit, Pair<MapData?, Int?>> {
    override fun invoke(unit: Unit): Pair<MapData?, Int?> {
        return Pair(viewModel.selectedCluster.value, viewModel.thumbnailClick.value)
    }
}
