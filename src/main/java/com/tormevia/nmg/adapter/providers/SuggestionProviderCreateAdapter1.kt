/*
 * Binds a suggested news item only when the row is a BuItemStyleListNews, passing its position and
 * the related-post banner ad unit id from resources; any other view is left untouched.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View

import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.widget.buviews.BuItemStyleListNews

import hk.orientalsunday.mobileapp.R

internal class SuggestionProviderCreateAdapter1(
    private val provider: SuggestionProvider
): (View, NewsData, Int) -> Unit {
    override fun invoke(view: View, item: NewsData, position: Int) {
        if (view is BuItemStyleListNews){
            view.bindNews(item, position, provider.context.getString(R.string.ad_unit_id_related_post_banner))
        }
    }
}
