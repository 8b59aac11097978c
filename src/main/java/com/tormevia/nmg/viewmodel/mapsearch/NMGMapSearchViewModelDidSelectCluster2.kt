/*
 * Keeps the bounds of a bounds-and-flag pair and drops the flag.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.LatLngBounds

object NMGMapSearchViewModelDidSelectCluster2 : ((Pair<LatLngBounds, Boolean>) -> LatLngBounds) {
    override fun invoke(it: Pair<LatLngBounds, Boolean>): LatLngBounds = it.first
}
