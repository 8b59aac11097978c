/*
 * Gives the zoom to use: the current camera's, else the initial camera's, else 0f. For example,
 * (null, zoom 15) gives 15.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.CameraPosition

object NMGMapSearchViewModelSelectedPinCoordinates3 : ((CameraPosition?, CameraPosition?) -> Float) {
    override fun invoke(
        currentCameraPosition: CameraPosition?,
        selectedPinCameraPosition: CameraPosition?
    ): Float = currentCameraPosition?.zoom ?: selectedPinCameraPosition?.zoom ?: 0f
}
