/*
 * Holds a latitude/longitude pair read by Gson under explicit names, parcelable for passing
 * between Android components, and convertible to a Maps LatLng.
 */
package com.tormevia.nmg.model.mapsearch

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double
) : Parcelable {

    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
