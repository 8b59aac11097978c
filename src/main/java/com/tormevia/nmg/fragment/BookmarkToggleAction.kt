/*
 * Flips a news item's local bookmark state on tap and mirrors it in ViewUtils2 under newsKey with
 * the fragment's display name. The click is tracked first, and no server request is made here.
 */
package com.tormevia.nmg.fragment

import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.ViewUtils2

internal class BookmarkToggleAction(
    private val fragment: HomeTabFragment,
    private val itemData: Any
) : () -> Unit {
    override fun invoke() {
        val news = itemData as NewsData
        fragment.trackSalesFeedClick(news)
        if (news.isBookmarked) {
            news.unBookmark()
            ViewUtils2.removeBookmark(e0_2.g(), ViewUtils2.newsKey(news), fragment.getDisplayName())
        } else {
            news.bookmark()
            ViewUtils2.addBookmark(e0_2.g(), ViewUtils2.newsKey(news), fragment.getDisplayName())
            // Category names are tracked only when a bookmark is added.
            LotameHelper.trackBookmarkCategories(LotameHelper.instance, news.website, ArrayList(news.category.map { it.name }))
        }
    }
}
