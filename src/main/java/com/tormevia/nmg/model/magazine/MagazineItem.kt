/*
 * Holds one magazine issue and derives its label and download key.
 */
package com.tormevia.nmg.model.magazine

data class MagazineItem(
    val approved: Int?,
    val cover: Cover,
    val id: Int,
    val issue: Int?,
    val issue_date: String?,
    val no_of_page: Int?,
    val updated_at: String?,
) {
    val displayPhase: String get() {
        // Issue 3 gives "3期"; null gives empty.
        return issue?.let { "${it}期" }?: ""
    }

    val downloadTaskId: String get() {
        // Null updated_at gives "7__null".
        return "${id}__${updated_at}"
    }
}
