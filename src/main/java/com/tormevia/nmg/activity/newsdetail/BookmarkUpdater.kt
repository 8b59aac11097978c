/*
 * Applies a bookmark result to an article: a result of 1 shows a toast, the article's categories
 * may trigger an interstitial ad, and an event asks the collect page to refresh.
 */
package com.tormevia.nmg.activity.newsdetail

import android.widget.Toast
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.AdManager
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class BookmarkUpdater(private val f: NewsDetailFragment2) {
    suspend operator fun invoke(scope: CoroutineScope, it: Int?, newsDetail: NewsDetail) {
        if (it == 1) {
            f.requireActivity().runOnUiThread {
                Toast.makeText(f.requireActivity(), "加入收藏", Toast.LENGTH_LONG).show()
            }
        }

        newsDetail.category?.let {
            AdManager.tryTriggerInterstitial2nd(null, it)
        }
        EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())

        // The bookmark field and the bottom action bar are changed on the UI thread; the result is
        // stored as given, so null also lands in the field.
        f.requireActivity().runOnUiThread { updateBookmark(newsDetail, it, f) }
    }

    companion object {
        private fun updateBookmark(newsDetail: NewsDetail, it: Int?, f: NewsDetailFragment2) {
            newsDetail.bookmark = it
            f.binding.newsDetailView.updateBottomActionBarInfo()
        }
    }
}
