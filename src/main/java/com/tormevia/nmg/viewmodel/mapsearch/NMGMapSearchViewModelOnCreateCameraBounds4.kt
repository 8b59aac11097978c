/*
 * Keeps only the pins whose topDistrict is listed in the view model's regionNames, in their
 * original order; an empty regionNames gives an empty list.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

class NMGMapSearchViewModelOnCreateCameraBounds4(private val model: ViewModel) : Function1<List<MapData>, List<MapData>> {
    override fun invoke(pins: List<MapData>) = pins.filter { model.regionNames.contains(it.topDistrict) }
}
