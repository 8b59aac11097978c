package com.tormevia.nmg.model

/**
 * A popular article in the search page's list.
 */
data class HotArticle(
    val id: Int,
    val title: String?
)
