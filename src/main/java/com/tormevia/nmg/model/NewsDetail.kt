/*
 * Holds one article's detail, with values derived from its fields. The body adds an album image
 * list and a caption map that the generated equals, copy and toString leave out. Only
 * reloadAlbumImages fills them, so it must run again after content changes. articleType,
 * categoryId and numberOfAds recompute from the fields on each call.
 */
package com.tormevia.nmg.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.annotations.SerializedName

/**
 * publisherAdView is marked transient, so Gson's default exclusion leaves it out of JSON reading
 * and writing.
 */
data class NewsDetail(
    var author: Author?,
    var bookmark: Int?,
    var category: List<CategoryData>?,
    var content: List<Content>?,
    var cover: String?,
    var id: Int?,
    var published_time: String?,
    var recommendation: List<NewsData>?,
    var summary: String?,
    var tags: List<CategoryData>?,
    var title: String?,
    var url: String?,
    var css: Css?,
    var next_post: Map<String, Int>?,
    var universal_url: String?,
    var isLoading: Boolean?,
    var related_articles_ad: AdData?,
    var post_id: Long?,
    var post_name: String?,
    var vimeo: AOLVideo?,
    val error: ErrorData?,
    var share_title: String?,
    val member_exclusive: Int?,
    val wp_cats: List<CategoryData>?,
    val pretty_cover: CoverImage?,
    var creator_editor: String?,
    val source: PostSource?,
    val first_wp_cat: WordPressCategory?,
    @Transient var publisherAdView: AdManagerAdView?,
    val message: String,
    val type: String,
    var emotion: String,
    @SerializedName("top_reactions") val topReactions : List<String>,
    var reactions: Int,
    var shares: Int,
    var player_cover_image: PlayerCoverImage?,
    val subscription: NewsSubscriptionInfo?,
    val has_subscription: Int? = 0,
    @SerializedName("subscription_overlay") val subscriptionOverlay: SubscriptionOverlay?,
    var display_author: String?,
) {
    var mediaceAllowed: Boolean = true
    val imageList = arrayListOf<String>()
    val imageCaption = hashMapOf<String, String>()

    /**
     * Passes null to the first 29 nullable parameters and empty strings, an empty list or zero to
     * the non-null ones.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
        "", "", "", emptyList(), 0, 0, null, null, 0, null, null
    )

    fun articleType(): ArticleType {
        // The order decides overlaps: member_exclusive 1 together with has_subscription 1 gives
        // MemberExclusive, and type "fbvideo" with has_subscription 1 gives Paid.
        return when {
            member_exclusive == 1 -> ArticleType.MemberExclusive
            has_subscription == 1 -> ArticleType.Paid
            type in arrayOf("fblink", "fbphoto", "fbalbum", "fbvideo") -> ArticleType.FacebookSalesFeed
            else -> ArticleType.Normal
        }
    }

    val categoryId: String? get() {
        // This is null when category is null or empty; otherwise only the first entry's id is
        // used.
        return category?.firstOrNull()?.let { it.id.toString() }
    }

    val numberOfAds: Int get() {
        // Counts content entries whose type is "ad"; for example, text, ad, image, ad gives 2, and
        // null content gives 0.
        return content?.let { c ->
            c.filter { it.type == "ad" }.size
        } ?: run {
            0
        }
    }

    /**
     * The hash comes from id alone, so instances equal under the generated equals share it; it
     * changes if id changes.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isCreatorEditorNullOrEmpty(): Boolean {
        return creator_editor.isNullOrEmpty()
    }

    fun isDisplayNameAuthorNullOrEmpty() : Boolean {
        return display_author.isNullOrEmpty()
    }

    fun reloadAlbumImages() {
        imageList.clear()
        imageCaption.clear()
        // Keeps only image entries that have properties and no link; a repeated url is listed
        // twice, but its caption entry keeps the last caption.
        content?.forEach { c ->
            c.properties?.let { p ->
                if (c.type == "image" && c.link == null) {
                    imageList.add(p.url)
                    p.caption?.let {
                        imageCaption[p.url] = it
                    }
                }
            }
        }
    }
}
