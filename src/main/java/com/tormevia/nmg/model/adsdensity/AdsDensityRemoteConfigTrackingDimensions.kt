/*
 * Gson model for one tracking dimension: a nullable name and a value of any type.
 */
package com.tormevia.nmg.model.adsdensity

import com.google.gson.annotations.SerializedName

data class AdsDensityRemoteConfigTrackingDimensions(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: Any? = null,
)
