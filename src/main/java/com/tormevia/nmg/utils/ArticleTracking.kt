package com.tormevia.nmg.utils

import android.os.Bundle
import com.tormevia.nmg.model.NewsDetail

/**
 * Article events for the tracker: the screen an article is tracked under, bookmark add and
 * remove, an article opened, a suggested article read.
 */
fun screenName(detail: NewsDetail): String = detail.getPageViewURL()

fun AnalyticsTracker2.trackAddEvent(screen: String, label: String) =
    trackEvent(Bundle().apply { putString("label", label) }, "add_bookmark", screen)

fun AnalyticsTracker2.trackRemoveEvent(screen: String, label: String) =
    trackEvent(Bundle().apply { putString("label", label) }, "remove_bookmark", screen)

fun AnalyticsTracker2.trackArticleOpen(contentId: String, nature: String, contentType: String, nid: String, publishedAt: String?) =
    trackEvent(Bundle().apply {
        putString("id", contentId)
        putString("nature", nature)
        putString("title", contentType)
        putString("nid", nid)
        putString("published_at", publishedAt)
    }, "article_open", null)

/** LotameHelper's compiled vararg track, for its Kotlin callers. */
fun LotameHelper.track(vararg parts: String?) = LotameHelper.track(this, parts)

fun LotameHelper.trackBookmark(site: String, categoryNames: List<String?>) =
    LotameHelper.trackBookmarkCategories(this, site, ArrayList(categoryNames))
