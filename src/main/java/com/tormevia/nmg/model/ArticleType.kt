package com.tormevia.nmg.model

/**
 * How an article is offered: free, paid, for members only, or a Facebook sales-feed post.
 */
sealed class ArticleType {
    object Normal : ArticleType()
    object Paid : ArticleType()
    object MemberExclusive : ArticleType()
    object FacebookSalesFeed : ArticleType()
}
