package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * An article detail reply: the article under "data".
 */
data class DetailData(
    @SerializedName("data") val newsDetailData: NewsDetail
)
