package com.tormevia.nmg.model.daldatix

import com.google.gson.annotations.SerializedName

/**
 * A hot trial product on the trial home page.
 */
data class DaldatixHotProductData(
    val slug: String?,
    val name: String?,
    val brand: String?,
    val cover_photo: String?,
    @SerializedName("rating") val score: Double?
) {
    fun getScoreText(): String = score?.toString() ?: "-"
}
