/*
 * Describes one onboarding popup as Gson reads it from JSON, with each property bound to a
 * snake_case key by its annotation; the start and end times stay as raw strings and are not parsed
 * here.
 */
package com.tormevia.nmg.model

import analytics.TagManager
import com.google.gson.annotations.SerializedName

/**
 * Four of these properties are overrides of TagManager members.
 */
data class OnboardingPopupConfiguration(
        @SerializedName("id") val id: Long,
        @SerializedName("type") val type: String,
        @SerializedName("media_type") val mediaType: String,
        @SerializedName("media_resource") override val mediaResource: String,
        @SerializedName("landing_url") override val landingURL: String,
        @SerializedName("btn_title") override val btnTitle: String,
        @SerializedName("ga_event_name") val gaEventName: String,
        @SerializedName("ga_dimension") override val gaDimension: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("end_time") val endTime: String) : TagManager
