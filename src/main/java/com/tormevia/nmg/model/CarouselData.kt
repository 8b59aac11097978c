/*
 * Describes one carousel item read from JSON by Gson, with each property bound to its snake_case
 * key through SerializedName; Serializable lets it be stored with Java serialization.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * hasVideo and isAuto default to false when built from Kotlin code; only catTagId, mediaPlayer,
 * headline and targetUrl are declared nullable.
 */
data class CarouselData(
    @SerializedName("cat_tag_id")
    val catTagId: Int?,
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("media_resource")
    val mediaResource: String,
    @SerializedName("media_player")
    val mediaPlayer: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("has_video")
    val hasVideo: Boolean = false,
    @SerializedName("is_auto")
    val isAuto: Boolean = false,
) : Serializable
