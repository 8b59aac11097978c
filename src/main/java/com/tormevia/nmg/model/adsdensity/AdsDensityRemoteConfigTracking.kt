/*
 * Gson model for ads-density tracking dimensions that flattens them into a Bundle of string
 * values.
 */
package com.tormevia.nmg.model.adsdensity

import android.os.Bundle

import com.google.gson.annotations.SerializedName
import com.tormevia.nmg.utils.BundleConvertible

data class AdsDensityRemoteConfigTracking(
    @SerializedName("dimensions")
    var dimensions: ArrayList<AdsDensityRemoteConfigTrackingDimensions> = arrayListOf()
) : BundleConvertible {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each dimension name becomes a key; the value goes through toString, so a null value is
        // stored as the text "null".
        dimensions.forEach { item ->
            bundle.putString(item.name, item.value.toString())
        }
        return bundle
    }
}
