/*
 * Keeps the pin of a pin-and-flag pair and drops the flag.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

object NMGMapSearchViewModelSelectedPinCoordinates2 : ((Pair<MapData, Boolean>) -> MapData) {
    override fun invoke(it: Pair<MapData, Boolean>): MapData = it.first
}
