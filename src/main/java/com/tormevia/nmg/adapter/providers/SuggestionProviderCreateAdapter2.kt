/*
 * Reacts to a suggested news item: entries typed "ad" stop early, and the others are tracked with
 * their place in the list and the page view URL, then passed to e0_2.k with context, id and a
 * category name.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View

import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.NewsData

internal class SuggestionProviderCreateAdapter2(
    private val data: List<NewsData>,
    private val pageViewUrl: String,
    private val provider: SuggestionProvider
) : (View, NewsData) -> Unit {
    override fun invoke(view: View, item: NewsData) {
        if(item.type != null && item.type.equals("ad")) return@invoke
        // The place is 1-based; an item missing from data gives index -1 and so place 0.
        e0_2.g().trackSuggestedArticle(
            data.indexOf(item) + 1,
            item.id.toString(),
            item.title ,
            pageViewUrl
        )

        val category = if (item.category.isNullOrEmpty()) {
            ""
        } else {
            item.category.first().name
        }
        e0_2.k(provider.context, item.id, 0, category)
    }
}
