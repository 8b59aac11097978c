package com.tormevia.nmg.journey.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * GET video/{video_id}: a video with its description, the reader's reaction and bookmark, the series (playlist) it
 * belongs to with the series' videos, and the latest videos.
 */
data class VideoDetailDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("video_type") val videoType: String,
    @SerializedName("video_resource") val videoResource: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("title") val title: String,
    @SerializedName("published_time") val publishedTime: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("landing_url") val landingUrl: String? = null,
    @SerializedName("category") val category: VideosListCategory? = null,
    @SerializedName("reaction") val reaction: Boolean,
    @SerializedName("bookmark") val bookmark: Int,
    @SerializedName("series") val series: VideoSeriesDTO? = null,
    @SerializedName("latest") val latest: List<VideosListDataDTO>? = null,
) : Serializable

data class VideoSeriesDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("videos") val videos: List<VideosListDataDTO>,
) : Serializable

/** The program (series) a listed video belongs to. */
data class VideoProgram(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
) : Serializable

/** The category a listed video belongs to. */
data class VideosListCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
) : Serializable
