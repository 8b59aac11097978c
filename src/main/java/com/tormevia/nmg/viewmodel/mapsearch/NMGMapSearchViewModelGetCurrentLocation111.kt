/*
 * Stores the given location, null included, in mapLoad, which the ViewModel exposes as
 * currentLocation.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.location.Location

class NMGMapSearchViewModelGetCurrentLocation111(
    private val viewModel: NMGMapSearch.ViewModel
) : ((Location?) -> Unit) {

    override fun invoke(location: Location?) {
        viewModel.mapLoad.value = location
    }

}
