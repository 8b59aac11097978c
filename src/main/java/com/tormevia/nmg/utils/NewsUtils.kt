package com.tormevia.nmg.utils

import com.tormevia.nmg.model.NewsData

/**
 * A feed item's share details.
 */
object NewsUtils {
    /** The address the item's article is tracked under: its public URL, as for an open article. */
    @JvmStatic fun articleUrl(news: NewsData): String = news.universal_url
}
