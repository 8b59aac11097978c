package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * The digital cover shown at the top of the home feed, and where tapping it leads.
 */
data class DigitalCoverModel(
    @SerializedName("image") val image: String?,
    @SerializedName("landing_url") val landingUrl: String?
)
