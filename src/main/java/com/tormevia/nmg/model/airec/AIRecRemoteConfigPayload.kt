/*
 * Gson model for recommendation settings: an enabled flag, an engine name and a result count, each
 * null when missing.
 */
package com.tormevia.nmg.model.airec

import com.google.gson.annotations.SerializedName

data class AIRecRemoteConfigPayload(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("engine")
    var engine: String? = null,
    @SerializedName("result_count")
    var resultCount: Int? = null
)
