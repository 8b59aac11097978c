package com.tormevia.nmg.model.daldatix

import com.google.gson.annotations.SerializedName

/**
 * A member's review of a trial product. showAll tells whether its whole text is shown.
 */
data class DaldatixMemberReviewData(
    var user: DaldatixMemberProfileDetail?,
    val slug: String?,
    val title: String?,
    val summary: String?,
    val content: String?,
    val type: String?,
    val product: String?,
    val brand: String?,
    val review_photo: String?,
    val update_time: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("rating") val score: Double?,
    var showAll: Boolean = false
) : java.io.Serializable {
    fun getScoreText(): String = score?.toString() ?: "-"
}
