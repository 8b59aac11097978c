/*
 * Holds a related product's fields, and Gson fills score from the rating key.
 */
package com.tormevia.nmg.model.daldatix

import com.google.gson.annotations.SerializedName

data class RelateProduct(
    val brand: String?,
    val cover_image: String?,
    val name: String?,
    val review_count: Int?,
    val slug: String?,
    @SerializedName("rating")
    val score: Double?
) {

    /**
     * A null score shows as a dash.
     */
    fun getScoreText(): String = score?.toString() ?: "-"
}
