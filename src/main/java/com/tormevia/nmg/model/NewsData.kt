/*
 * Holds one news feed item as deserialized with Gson, plus client-side state layered on top. The
 * ad view and word view fields are JVM transient, so Gson skips them and they stay UI-only.
 * Bookmark state lives in a private Int that changes only through bookmark/unBookmark and is read
 * through isBookmarked.
 */
package com.tormevia.nmg.model

import android.widget.TextView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.annotations.SerializedName

data class NewsData(
    val type: String,
    val id: Int,
    val post_id: Long,
    val title: String,
    val website: String,
    val author: String,
    val cover: String,
    val published_time: String,
    val category: List<CategoryData>,
    val tags: List<CategoryData>,
    private var bookmark: Int,
    val thumbnail: String,
    val targets:List<Target>,
    val width: Int,
    val height: Int,
    val valid_ad_sizes: List<AdSizeData>?,
    val universal_url: String,
    @Transient var publisherAdView: AdManagerAdView?,
    @Transient var wordView: TextView?,
    var vimeo: AOLVideo?,
    var share_title: String?,
    var pretty_cover: CoverImage?,
    val message: String,
    var emotion: String,
    @SerializedName("top_reactions")
    val topReactions: List<String>,
    var reactions: Int,
    var shares: Int,
    val subscription: NewsSubscriptionInfo?,
    val member_exclusive: Int? = 0,
    val has_subscription: Int? = 0,
    val display_author: String?
) {

    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var isTracked = false

    fun track() {
        this.isTracked = true
    }

    fun unTrack() {
        this.isTracked = false
    }

    /**
     * Any nonzero value counts, so 2 also reads as bookmarked.
     */
    val isBookmarked: Boolean get() = bookmark != 0

    fun bookmark() {
        bookmark = 1
    }

    fun unBookmark() {
        bookmark = 0
    }

    /**
     * Returns null when no category name matches exactly.
     */
    fun getNameCategoryEqualTabPage(tabPage: String) = category.firstOrNull { tabPage == it.name }?.name

    fun isCategoryEmpty() = category.isEmpty()

    fun isSubscriptionTagsNotEmpty() = subscription?.tags?.isNotEmpty() == true

    /**
     * Checks run in priority order, so an item with both flags set to 1 is MemberExclusive; null
     * flags never equal 1 and fall through.
     */
    fun articleType() = when {
        member_exclusive == 1 -> ArticleType.MemberExclusive
        has_subscription == 1 -> ArticleType.Paid
        // Case-sensitive exact matches only.
        type == "fblink" || type == "fbphoto" || type == "fbalbum" || type == "fbvideo" -> ArticleType.FacebookSalesFeed
        else -> ArticleType.Normal
    }
}
