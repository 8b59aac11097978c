/*
 * Pairs the selected cluster with a one-based index taken from the thumbnail click value.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import kotlin.Function1 as PageBundleProvider

internal class TrackSelectedPreview1(
    private val viewModel: NMGMapSearch.ViewModel
) : PageBundleProvider<Void?, Pair<MapData?, Int>> {
    override fun invoke(v: Void?): Pair<MapData?, Int> {
        // A null click counts as 0, so null gives index 1 and a click value of 2 gives 3.
        return Pair(viewModel.selectedCluster.value, (viewModel.thumbnailClick.value ?: 0) + 1)
    }
}
