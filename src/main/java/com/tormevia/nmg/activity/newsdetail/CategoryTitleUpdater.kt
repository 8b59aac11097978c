/*
 * Shows the article's first category name as the page title, or an empty string when there is
 * none, then posts the article as the current one.
 */
package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import org.greenrobot.eventbus.EventBus

internal class CategoryTitleUpdater(private val f: NewsDetailFragment2) : (NewsDetail) -> Unit {
    override fun invoke(it: NewsDetail) {
                f.binding.detailTitle.tvTitle.text = it.category?.firstOrNull()?.name ?: ""
                EventBus.getDefault().post(NmgMessageEvent.CurrentArticleInDetailPage(it))
            }
}
