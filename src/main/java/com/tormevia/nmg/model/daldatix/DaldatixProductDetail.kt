/*
 * Holds one product record read from JSON through Gson, with the wire key "rating" filled into
 * score, and supplies share fields through DaldatixShareable. Two helpers turn nullable fields
 * into display values: a score string and a label taken from the first category.
 */
package com.tormevia.nmg.model.daldatix

import com.google.gson.annotations.SerializedName

data class DaldatixProductDetail(
    val brand: String?,
    val category: List<DaldatixCategory>?,
    val cover_image: String?,
    val description: String?,
    val id: Int?,
    val name: String?,
    val relate_product: List<RelateProduct>?,
    val review_count: Int?,
    @SerializedName("rating") val score: Double?,
    val tag: List<Tag>?,
    val content: List<com.tormevia.nmg.model.Content>?,
    override val share_title: String?,
    override val share_link: String?,
    var btn_status: Int,
    @SerializedName("addition_images") var additionImages: List<AdditionImage>?
): DaldatixShareable {
    companion object {
        const val TRIAL_STATUS_CAN_WISH = 1
        const val TRIAL_STATUS_WISHED = 2
        const val TRIAL_STATUS_CAN_JOIN = 3
        const val TRIAL_STATUS_JOINED = 4
    }

    /**
     * A score of 4.5 yields "4.5", while a missing score yields "-".
     */
    fun getScoreText() = score?.let { "$it" } ?:"-"
    fun getTagLabel(): String? {
        return category?.firstOrNull()?.name
    }
}
