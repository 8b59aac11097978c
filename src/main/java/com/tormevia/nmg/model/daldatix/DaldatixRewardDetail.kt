package com.tormevia.nmg.model.daldatix

import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.utils.ViewUtils2

/**
 * The detail for daldatix reward.
 */
data class DaldatixRewardDetail(
    val category: List<CategoryData>?,
    val content: List<Content>?,
    val cover_image: String?,
    val end_date: String?,
    val need_point: Int?,
    val quota: Int?,
    val redeem_point: Int?,
    val relate_product: List<RelateProduct>?,
    val start_date: String?,
    val tag: List<Tag>?,
    val title: String?,
    override val share_title: String?,
    override val share_link: String?
) : DaldatixShareable {
    /**
     * Returns the start and end date joined by " to ", with "-" for a missing date.
     */
    fun getAvailableDateRangeText(): String {
        // Start is listed before end, so the text reads "start to end".
        return ViewUtils2.listOf(start_date, end_date).joinToString(" to ") {
            // Null and empty dates both print as "-".
            if (it.isNullOrEmpty()) "-" else it
        }
    }

    /**
     * A zero quota prints "0"; only a null quota prints "-".
     */
    fun getQuotaText(): String = quota?.toString() ?: "-"

    /**
     * Returns the name of the first item of [category]
     */
    fun getTagLabel(): String? = category?.firstOrNull()?.name
}
