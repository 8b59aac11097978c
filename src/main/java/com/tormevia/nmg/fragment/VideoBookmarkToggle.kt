/*
 * Flips a video item's local bookmark state and mirrors it in ViewUtils2 under videoKey with the
 * fragment's display name. Unlike the news toggle, it tracks no click or categories.
 */
package com.tormevia.nmg.fragment

import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.utils.ViewUtils2

internal class VideoBookmarkToggle(
    private val itemData: Any,
    private val fragment: HomeTabFragment
) : () -> Unit {
    override fun invoke() {
        val video = itemData as VideoData
        if (video.isBookmarked) {
            video.unBookmark()
            ViewUtils2.removeBookmark(e0_2.g(), ViewUtils2.videoKey(video), fragment.getDisplayName())
        } else {
            video.bookmark()
            ViewUtils2.addBookmark(e0_2.g(), ViewUtils2.videoKey(video), fragment.getDisplayName())
        }
    }
}
