package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.NewsDetail
import kotlinx.coroutines.CoroutineScope

internal class ReactionUpdater(private val f: NewsDetailFragment2, private val newsDetail: NewsDetail) {
    // The article passed in is ignored; the reaction applies to the article this updater was created for
    suspend operator fun invoke(scope: CoroutineScope, detail: NewsDetail, it: String) {
        f.requireActivity().runOnUiThread { updateReaction(it, newsDetail, f) }
    }

    companion object {
        private fun updateReaction(it: String, newsDetail: NewsDetail, f: NewsDetailFragment2) {
            // An empty emotion lowers the count; a first non-empty emotion raises it; switching
            // between emotions keeps the count unchanged.
            if (it.isEmpty()) {
                newsDetail.reactions--
            } else if (newsDetail.emotion.isEmpty()) {
                newsDetail.reactions++
            }
            newsDetail.emotion = it
            f.binding.newsDetailView.updateBottomActionBarInfo()
        }
    }
}
