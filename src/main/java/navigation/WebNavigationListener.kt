package navigation

/**
 * What a web block of an article navigates for: the article part and content the block shows
 * (ArticleContentPair), kept so that its link taps are tracked under that article.
 */
interface WebNavigationListener
