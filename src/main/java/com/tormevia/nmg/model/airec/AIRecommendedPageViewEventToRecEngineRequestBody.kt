package com.tormevia.nmg.model.airec

import com.google.gson.annotations.SerializedName

/**
 * The events a device sends to the recommendation engine.
 */
data class AIRecommendedPageViewEventToRecEngineRequestBody(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("events") val events: List<AIRecommendedPageViewEventToRecEngineRequestBodyEvents>
)
