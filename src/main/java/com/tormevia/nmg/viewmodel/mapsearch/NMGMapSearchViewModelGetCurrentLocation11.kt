/*
 * Asks the activity's fused location provider for the last known location. It passes that
 * location, possibly null, to NMGMapSearchViewModelGetCurrentLocation111, which stores it in
 * mapLoad.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.app.Activity
import com.google.android.gms.location.LocationServices

class NMGMapSearchViewModelGetCurrentLocation11(
    private val activity: Activity,
    private val viewModel: NMGMapSearch.ViewModel
) : (() -> Unit) {

    override fun invoke() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        val onLocation = NMGMapSearchViewModelGetCurrentLocation111(viewModel)

        // Only success changes state; the failure and completion listeners have no effect.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            onLocation(location)
        }.addOnFailureListener {
            // Failures are ignored
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) task.result
        }
    }


}
