/*
 * Holds one video entry as parsed by Gson, with each property bound to its JSON key through
 * SerializedName, and implements Serializable so instances can go through Java serialization.
 */
package com.tormevia.nmg.journey.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only landingUrl, category and program default to null, so a direct constructor call must supply
 * every other field, reaction included.
 */
data class VideosListDataDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("video_type") val videoType: String,
    @SerializedName("video_resource") val videoResource: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("title") val title: String,
    @SerializedName("published_time") val publishedTime: String,
    @SerializedName("share_btn_title") val shareBtnTitle: String,
    @SerializedName("share_btn_description") val shareBtnDescription: String,
    @SerializedName("landing_url") val landingUrl: String? = null,
    @SerializedName("category") val category: VideosListCategory? = null,
    @SerializedName("program") val program: VideoProgram? = null,
    @SerializedName("reaction") val reaction: Boolean
) : Serializable
