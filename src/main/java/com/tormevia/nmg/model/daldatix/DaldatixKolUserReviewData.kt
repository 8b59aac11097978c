package com.tormevia.nmg.model.daldatix

import com.google.gson.annotations.SerializedName

/**
 * A KOL's review of a trial product, as shown in review lists and banners.
 */
data class DaldatixKolUserReviewData(
    val slug: String?,
    val user: DaldatixMemberProfileDetail?,
    val cover_photo: String?,
    val summary: String?,
    val score: Double?
) {
    fun getScoreText(): String = score?.toString() ?: "-"
}
