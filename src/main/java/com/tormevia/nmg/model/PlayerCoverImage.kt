/*
 * Describes a player cover image by URL, width and height, and is Serializable so it can be passed
 * whole.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayerCoverImage(@SerializedName("url") val url: String,
                            @SerializedName("width") val width: Int,
                            @SerializedName("height") val height: Int) : Serializable
