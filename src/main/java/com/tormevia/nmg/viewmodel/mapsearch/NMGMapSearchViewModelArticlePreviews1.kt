/*
 * Keeps the filtered pins whose sub-district equals the selected pin's, in order; with no pin
 * selected, it keeps the pins without a sub-district.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

object NMGMapSearchViewModelArticlePreviews1 : ((Pair<MapData?, List<MapData>>) -> List<MapData>) {
    override fun invoke(pair: Pair<MapData?, List<MapData>>): List<MapData> {
        val (clusterItem, filteredPins) = pair

        val results = mutableListOf<MapData>()
        filteredPins.forEach {
            if (it.subDistrict == clusterItem?.subDistrict) results.add(it)
        }
        return results

    }
}
