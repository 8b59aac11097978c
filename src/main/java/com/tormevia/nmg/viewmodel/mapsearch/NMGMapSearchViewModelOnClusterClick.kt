/*
 * Turns a cluster's article ids into map bounds covering their pins. Ids missing from the
 * cameraBounds lookup are skipped, and the built LatLngBounds goes to clusterSelect.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.LatLngBounds
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

@JvmName("NMGMapSearchViewModelOnClusterClick")
suspend fun ViewModel.onClusterClick(cluster: List<Long>) {
    cluster.mapNotNull {
        cameraBounds.value?.get(it)
    }.let { pins ->
        val builder = LatLngBounds.builder()
        pins.forEach { builder.include(it.coordinates.toLatLng()) }
        clusterSelect.value = builder.build()
    }
}
