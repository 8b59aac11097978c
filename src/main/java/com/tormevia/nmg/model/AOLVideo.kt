/*
 * Holds one video's data as parsed by Gson, with the two JSON thumbnail keys mapped onto
 * differently named properties.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class AOLVideo (
        val url: String?,
        @SerializedName("thumbnail")
        val uploadedThumbnail: String?,
        @SerializedName("auto_thumbnail")
        val defaultThumbnail: String?,
        val length: Int,
        val width: Int,
        val height: Int
        )
