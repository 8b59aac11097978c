package com.tormevia.nmg.viewmodel.mapsearch

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tormevia.nmg.net.RepositoryImp

suspend fun NMGMapSearch.ViewModel.getCurrentLocation(activity: Activity) {

    (repository as RepositoryImp).run {
        val locationCallback = NMGMapSearchViewModelGetCurrentLocation11(activity, this@getCurrentLocation)

        // The location is fetched only when fine location is granted.
        // Otherwise the permission is requested, and no location is fetched in this call.
        when {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> locationCallback.invoke()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 999999999)
            else -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 999999999)
        }
    }

}
