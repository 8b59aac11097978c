/*
 * Builds a camera update that centres on the pin at the given zoom.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.tormevia.nmg.model.mapsearch.MapData

class NMGMapSearchViewModelSelectedPinCoordinates4(
    private val viewModel: NMGMapSearch.ViewModel
) : ((Pair<MapData, Float>) -> CameraUpdate) {
    override fun invoke(pair: Pair<MapData, Float>): CameraUpdate {
        val (mapData, zoom) = pair

        // 17 is the least zoom used: zoom 12 becomes 17, and zoom 18 stays 18.
        val newZoom = if (zoom < 17f) 17f else zoom

        return CameraUpdateFactory.newLatLngZoom(mapData.coordinates.toLatLng(), newZoom)
    }
}
