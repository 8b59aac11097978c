/*
 * Shows a fetched next article in the detail view and reports it to tracking. The pair's second
 * item becomes the view's nextArticle, and its id is set as a custom key on the Analytics
 * instance. If the list adapter is a NewsDetailAdapter, a new row list is built for the article
 * type, ending with an indicator row, handed to the adapter, and the view's listener is told the
 * article was shown. Lotame behaviors, categories, keywords and tags are then added and sent
 * whether or not the list was built.
 */
package com.tormevia.nmg.activity.newsdetail

import analytics.Analytics
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.tagsTrackerValue
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.LotameHelper

internal class NextArticleRenderer(private val f: NewsDetailFragment2) : (Pair<String, NewsDetail>) -> Unit {
    override fun invoke(it: Pair<String, NewsDetail>) {
                val view = f.binding.newsDetailView
                val nextArticle = it.second
                view.nextArticle = nextArticle
                // Only sales-feed articles get a post engagement event; a null title is reported
                // as "nil".
                if (nextArticle.articleType() == ArticleType.FacebookSalesFeed) {
                    view.tracker.trackPostEngagement(
                        nextArticle.type,
                        nextArticle.post_id.toString(),
                        nextArticle.title ?: "nil",
                        tagsTrackerValue(nextArticle)
                    )
                }
                Analytics.getInstance().setCustomKey("Article Detail ID", nextArticle.id.toString())
                val adapter = view.recyclerView.adapter
                if (adapter is NewsDetailAdapter) {
                    adapter.data.firstOrNull { item -> item.customType == 16 }
                    // The indicator is built first but appended after every branch, so it is
                    // always the last row.
                    val indicator = NewsArticleVModel.generateVModelIndicator(nextArticle)
                    val list = ArrayList<NewsArticleVModel>()
                    // Rows depend on type: fbphoto gets a photo row and an optional ad row;
                    // fbvideo, fblink and fbalbum get content, footer and ad rows; every other
                    // type also gets a header first and a comment row before the ad.
                    if (nextArticle.type == "fbphoto") {
                        list.add(NewsArticleVModel.generateFBPhoto(nextArticle))
                        if (nextArticle.related_articles_ad != null) {
                            list.add(NewsArticleVModel.generateVModelAdMore(nextArticle))
                        }
                    } else if (nextArticle.type != "fbvideo" && nextArticle.type != "fblink"
                        && nextArticle.type != "fbalbum"
                    ) {
                        // List order here is header, content, footer, comment row, ad.
                        list.add(NewsArticleVModel.generateVModelHeader(nextArticle))
                        // Each content item becomes a view model, with only index 0 flagged as
                        // first, and toAlbumList takes the whole run; null content adds no rows.
                        list.addAll(
                            nextArticle.content?.let { content ->
                                NewsArticleVModel.toAlbumList(content.mapIndexed { index, item ->
                                    NewsArticleVModel.generateVModel(nextArticle, item, index == 0)
                                })
                            } ?: emptyList()
                        )
                        val source = nextArticle.source
                        if (source != null && !source.isEmpty()) {
                            list.add(NewsArticleVModel.generateArticleFooter(nextArticle))
                        }
                        // The comment row starts with an empty list of comments.
                        list.add(NewsArticleVModel.generateVModelComment(nextArticle, emptyList()))
                        if (nextArticle.related_articles_ad != null) {
                            list.add(NewsArticleVModel.generateVModelAdMore(nextArticle))
                        }
                    } else {
                        list.addAll(
                            nextArticle.content?.let { content ->
                                NewsArticleVModel.toAlbumList(content.mapIndexed { index, item ->
                                    NewsArticleVModel.generateVModel(nextArticle, item, index == 0)
                                })
                            } ?: emptyList()
                        )
                        val source = nextArticle.source
                        if (source != null && !source.isEmpty()) {
                            list.add(NewsArticleVModel.generateArticleFooter(nextArticle))
                        }
                        if (nextArticle.related_articles_ad != null) {
                            list.add(NewsArticleVModel.generateVModelAdMore(nextArticle))
                        }
                    }
                    list.add(indicator)
                    // The list goes to the adapter in one call; the listener, if set, then gets
                    // the article id.
                    adapter.setList(list)
                    view.listener?.onNextArticleShown(nextArticle.id)
                }

                // A missing author or website gives an empty string, which every Lotame call below
                // receives.
                val website = nextArticle.author?.website ?: ""
                LotameHelper.addBehaviors(website, "Article Id", nextArticle.id.toString())
                nextArticle.category?.let { categories ->
                    LotameHelper.addCategories(website, categories.map { category -> category.name })
                }
                nextArticle.post_name?.let { postName ->
                    LotameHelper.addKeywords(website, postName.split("-"))
                }
                nextArticle.tags?.let { tags ->
                    LotameHelper.addTags(website, tags.map { tag -> tag.name })
                }
                // send comes after all optional additions, so one call covers whatever was added
                // above.
                LotameHelper.send()
            }
}
