/*
 * Groups a playlist's videos; getPuredVideos drops items whose item_type is "ad" and returns an
 * empty list when videos is null.
 */
package com.tormevia.nmg.model

data class PlayList(
        val id: Int,
        val name: String?,
        val playlist_code: String?,
        val videos: List<VideoData>? = emptyList()
) {
    fun getPuredVideos(): List<VideoData> = videos?.filter {
        it.item_type != "ad"
    } ?: emptyList()

}
