package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * An article detail reply: the article under "data". A share id may name a video instead: then
 * item_type is "video" and the video comes under "video_data".
 */
data class DetailData(
    @SerializedName("data") val newsDetailData: NewsDetail,
    val error: ErrorData? = null,
    val item_type: String? = null,
    @SerializedName("video_data") val videoData: VideoData
)
