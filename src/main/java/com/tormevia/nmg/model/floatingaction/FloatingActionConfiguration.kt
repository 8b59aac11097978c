package com.tormevia.nmg.model.floatingaction

import api.FloatingActionItem
import com.google.gson.annotations.SerializedName

/**
 * A floating action as the dynamic-components endpoint sends it; type tells where it is shown.
 */
data class FloatingActionConfiguration(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String,
    @SerializedName("media_resource") override val mediaResource: String,
    @SerializedName("landing_url") override val landingURL: String,
    @SerializedName("btn_title") override val btnTitle: String,
    @SerializedName("ga_event_name") override val gaEventName: String,
    @SerializedName("ga_dimension") override val gaDimension: String
) : FloatingActionItem
