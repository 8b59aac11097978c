/*
 * Builds a camera update that fits every point in the view model's regionBounds, with 200 pixels
 * of padding. It resets cameraMove to null before the bounds are built.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

class NMGMapSearchViewModelOnCreateCameraBounds6(
    private val model: ViewModel
) : Function1<List<MapData>, CameraUpdate> {

    override fun invoke(pins: List<MapData>) = LatLngBounds.builder().apply {
        model.regionBounds.forEach { include(it) }
    }.let {
        model.cameraMove.value = null
        it.build().apply {
            print(toString())
        }
    }.let {
        // With this form of newLatLngBounds, the map must already be laid out when the update is
        // applied.
        CameraUpdateFactory.newLatLngBounds(
            it,
            200
        )
    }
}
