/*
 * Reports a comment send result: a toast with a fixed success text, or the result's info text on
 * failure.
 */
package com.tormevia.nmg.activity.newsdetail

import android.widget.Toast
import com.google.firebase.sessions.AnalyticsProvider
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.utils.ViewUtils2

internal class StatusToastHandler(private val f: NewsDetailFragment2) : (Pair<String, StatusResult>) -> Unit {
    override fun invoke(it: Pair<String, StatusResult>) {
                val message = if (it.second.status) "發送成功" else it.second.info
                Toast.makeText(f.requireActivity(), message, Toast.LENGTH_LONG).show()
                // Only an article still in the detail cache gets the comment tracking event and
                // the view's onCommentSent call; otherwise just the toast appears.
                val newsDetail = f.viewModel.detailRepository.detailCache[it.first]
                if (newsDetail != null) {
                    val title = ViewUtils2.getTrackingTitle(newsDetail)
                    AnalyticsProvider.getTracker().trackComment(it.first, newsDetail.title ?: "", title)
                    f.binding.newsDetailView.onCommentSent(it.first)
                }

            }
}
