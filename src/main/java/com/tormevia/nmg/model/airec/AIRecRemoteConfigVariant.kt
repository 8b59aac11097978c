/*
 * Gson model pairing the recommendation payload with Tracking data, each defaulting to an empty
 * instance when not supplied.
 */
package com.tormevia.nmg.model.airec

import com.google.gson.annotations.SerializedName
import com.tormevia.nmg.model.remoteconfig.Tracking

data class AIRecRemoteConfigVariant(
    @SerializedName("payload")
    var payload: AIRecRemoteConfigPayload? = AIRecRemoteConfigPayload(),
    @SerializedName("tracking")
    var tracking: Tracking? = Tracking()
)
