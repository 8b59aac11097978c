package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * The digital cover shown at the top of the home feed (a picture or a video), and where tapping
 * it leads.
 */
data class DigitalCoverModel(
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("media_resource") val mediaResource: String?,
    @SerializedName("media_width") val mediaWidth: Int?,
    @SerializedName("media_height") val mediaHeight: Int?,
    @SerializedName("landing_url") val landingUrl: String?,
    @SerializedName("ga_title") val gaTitle: String? = null
)
