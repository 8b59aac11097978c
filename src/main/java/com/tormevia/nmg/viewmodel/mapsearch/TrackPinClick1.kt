/*
 * Snapshots the selected cluster and the filter state from the view model as the pair that
 * TrackPinClick2 takes.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import kotlin.Function1 as PageBundleProvider

internal class TrackPinClick1(
    private val viewModel: NMGMapSearch.ViewModel
) : PageBundleProvider<Unit, Pair<MapData?, List<SearchTag>?>> {
    /**
     * The Unit argument carries nothing, and both values may be null.
     */
    override fun invoke(unit: Unit): Pair<MapData?, List<SearchTag>?> {
        return Pair(viewModel.selectedCluster.value, viewModel.filterState.value)
    }
}
