/*
 * Takes an (id, detail) pair, records a view of that id through the fragment's view model, then
 * binds the detail into the detail view.
 */
package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.NewsDetail

internal class ArticleTitleUpdater(private val f: NewsDetailFragment2) : (Pair<String, NewsDetail>) -> Unit {
    override fun invoke(article: Pair<String, NewsDetail>) {
                val (id, detail) = article
                f.viewModel.trackArticleView(id)
                f.binding.newsDetailView.bindView(detail)
            }
}
