/*
 * Gson model for ads-density remote config settings: an enabled flag and an AdDensity value, both
 * null when missing.
 */
package com.tormevia.nmg.model.adsdensity

import com.google.gson.annotations.SerializedName

data class AdsDensityRemoteConfigPayload(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("density")
    val density: AdDensity? = null,
)
