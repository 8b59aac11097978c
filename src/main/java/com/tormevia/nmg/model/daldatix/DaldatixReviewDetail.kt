/*
 * Holds one review record that supplies share fields through DaldatixShareable. It derives display
 * values: the publish date rewritten with 年, 月 and 日 markers, the average score as text, and
 * whether to hide the cover image.
 */
package com.tormevia.nmg.model.daldatix

import android.text.TextUtils
import java.text.SimpleDateFormat

data class DaldatixReviewDetail(
    val content: List<com.tormevia.nmg.model.Content>?,
    val cover_image: String?,
    val id: Int?,
    val publish_date: String?,
    val score_avg: Double?,
    val scores: List<Score>?,
    val tag: List<Tag>?,
    val title: String?,
    val user: DaldatixMemberProfileDetail?,
    val product: DaldatixReviewProduct?,
    override val share_title: String?,
    override val share_link: String?
): DaldatixShareable {
    @Transient private val parser = SimpleDateFormat("yyyy-MM-dd")
    @Transient private val format = SimpleDateFormat("yyyy年 MM月 dd日")

    /**
     * Returns an empty string when publish_date is null, empty or fails to parse, so callers never
     * see an exception.
     */
    fun getFormattedDate(): String {
        return if (TextUtils.isEmpty(publish_date)) "" else {
            try {
                val parser = SimpleDateFormat("yyyy-MM-dd")
                val format = SimpleDateFormat("yyyy年 MM月 dd日")
                format.format(parser.parse(publish_date))
            } catch (ex: Exception) {
                ""
            }

        }
    }

    fun getScoreAvgText() = score_avg?.let { "$it" } ?:"-"

    /**
     * True only when some content item has type "video"; null or empty content gives false.
     */
    fun getShouldHideCoverImage(): Boolean {
        return content?.firstOrNull { it.type == "video" } != null
    }
}
