package com.tormevia.nmg.model.airec

/**
 * The AI recommendation engine's answer: the recommended articles.
 */
data class AIRecommendedArticlesRespondBody(
    val items: List<AIRecRecommendedItem> = emptyList()
)
