package com.tormevia.nmg.model.airec

import com.google.gson.annotations.SerializedName

/**
 * One event sent to the recommendation engine: what happened to which post.
 */
data class AIRecommendedPageViewEventToRecEngineRequestBodyEvents(
    @SerializedName("newsapp_post_id") val newsappPostId: String,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("trace_info") val traceInfo: String?
)
