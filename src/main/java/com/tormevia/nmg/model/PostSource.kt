/*
 * Gathers a post's content, image and video source credits under fixed labels.
 */
package com.tormevia.nmg.model

data class PostSource(val content_source: String?, val images_source: String?, val videos_source: String?) {
    fun getSourceList(): Map<String, String> {
        val map = mapOf(
            "資料來源" to content_source,
            "圖片來源" to images_source,
            "影片來源" to videos_source
        )
        // Dropping null and empty values leaves only strings, so isEmpty means no source at all.
        return map.filter { !it.value.isNullOrEmpty() } as Map<String, String>
    }

    fun isEmpty() = getSourceList().isEmpty()
}
