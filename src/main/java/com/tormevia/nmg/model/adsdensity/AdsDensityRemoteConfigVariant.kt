/*
 * Gson model pairing an ads-density payload with its tracking dimensions, each defaulting to an
 * empty instance when not supplied.
 */
package com.tormevia.nmg.model.adsdensity

import com.google.gson.annotations.SerializedName

data class AdsDensityRemoteConfigVariant(
    @SerializedName("payload")
    var payload: AdsDensityRemoteConfigPayload? = AdsDensityRemoteConfigPayload(),
    @SerializedName("tracking")
    var tracking: AdsDensityRemoteConfigTracking? = AdsDensityRemoteConfigTracking(),
)
