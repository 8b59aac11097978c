/*
 * Holds one feed item that may be an article, a video or playlist entry, or a Facebook sales post,
 * as read from JSON by Gson. Helper methods turn the raw fields into display decisions such as the
 * item kind, the main image and whether a video is present. getNewsData and getVideoData copy the
 * fields into NewsData or VideoData. The ad view and text view are attached at runtime and marked
 * transient, so Gson's default settings neither write nor read them.
 */
package com.tormevia.nmg.model

import android.widget.TextView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.annotations.SerializedName

class MixtureData(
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
    var bookmark: Int,
    val thumbnail: String,
    val targets: List<Target>,
    val width: Int,
    val height: Int,
    /**
     * ad related
     * **/
    val valid_ad_sizes: List<AdSizeData>?,
    val universal_url: String,

    /**
     * playlist related
     * **/
    val item_type: String?,
    val length: Int,
    val playlist_id: Int,
    val playlist_name: String?,
    val totalViews: Int,
    val upload_date: String,
    val video_code: String?,
    var vimeo: AOLVideo?,

    @Transient
    var publisherAdView: AdManagerAdView? = null,

    @Transient
    var wordView: TextView? = null,

    var share_title: String?,
    val member_exclusive : Int?,
    val pretty_cover: CoverImage?,
    val message: String,
    val emotion: String,
    @SerializedName("top_reactions") val topReactions: List<String>,
    val reactions: Int,
    val shares: Int,
    val subscription: NewsSubscriptionInfo?,
    val has_subscription : Int? = 0,
    val display_author: String? ,
) {

    /**
     * The safe-call chain yields false when subscription or its tags are null, and true only for a
     * non-empty tag list.
     */
    fun isSubscriptionTagsNotEmpty(): Boolean {
        return subscription?.tags?.isNotEmpty() ?: false
    }

    /**
     * item_type takes precedence when present: type "article" with item_type "video" gives
     * "video".
     */
    val dataType: String
        get() {
            return item_type ?: type
        }


    /**
     * The checks run in order, so an item with both member_exclusive 1 and has_subscription 1
     * becomes MemberExclusive. Null flags never equal 1 and fall through to the next check.
     */
    fun articleType(): ArticleType {
        return if(member_exclusive == 1) {
            ArticleType.MemberExclusive
        }else if(has_subscription == 1 ){
            ArticleType.Paid
        }else if(isFBSalesFeeds()){
            ArticleType.FacebookSalesFeed
        }
        else{
            ArticleType.Normal
        }
    }

    /**
     * Matching is exact, so the result is either tabPage itself or null when no category name
     * matches.
     */
    fun getNameCategoryEqualTabPage(tabPage: String): String? {
        val isCategoryNameEqual = category.firstOrNull { tabPage == it.name }?.name

        return isCategoryNameEqual
    }


    /**
     * Arguments are positional and must follow NewsData's constructor order; the playlist fields
     * are not carried over.
     */
    fun getNewsData(): NewsData {
        return NewsData(
            type,
            id,
            post_id,
            title,
            website,
            author,
            cover,
            published_time,
            category,
            tags,
            bookmark,
            thumbnail,
            targets,
            width,
            height,
            valid_ad_sizes,
            universal_url,
            null,
            null,
            vimeo,
            share_title,
            pretty_cover,
            message,
            emotion,
            topReactions,
            reactions,
            shares,
            subscription,
            member_exclusive,
            has_subscription,
            display_author
        )
    }

    /**
     * Positional arguments must follow VideoData's constructor order; cover, tags and reaction
     * counts are not passed.
     */
    fun getVideoData(): VideoData {
        return VideoData(
            bookmark,
            height,
            id,
            item_type,
            length,
            playlist_id,
            playlist_name,
            thumbnail,
            title,
            totalViews,
            universal_url,
            upload_date,
            video_code,
            width,
            targets,
            null,
            null,
            null,
            category,
            share_title,
            member_exclusive
        )
    }

    /**
     * The bookmark state is stored as the integer 1 or 0 rather than a Boolean.
     */
    fun bookmark() {
        this.bookmark = 1
    }

    fun unBookmark() {
        this.bookmark = 0
    }

    fun hasVideo(): Boolean {
        if (dataType == "video") {
            return true
        }

        // isNullOrEmpty also covers a null vimeo, so an article without video data returns false.
        if (!vimeo?.url.isNullOrEmpty()) {
            return true

        }
        return false
    }

    fun mainImage(): String? {
        return if (dataType == "video") {
            thumbnail
        } else {
            var url: String? = null
            // In this branch dataType is not "video", so hasVideo can only be true through a
            // non-empty vimeo url.
            if (hasVideo()) {
                vimeo?.let {
                    url = AOLVideoKt.thumbnail(it)
                }
            }

            // Fallback order is video thumbnail, then a valid pretty_cover, then cover; an article
            // with no vimeo and an invalid pretty_cover returns cover.
            if (url.isNullOrEmpty()) {
                if (pretty_cover != null && pretty_cover.isValid) pretty_cover.url else cover
            } else {
                url
            }
        }
    }

    fun isFBSalesFeeds(): Boolean {
        // The check uses the raw type, not dataType, so item_type never affects it.
        return type == "fbphoto" || type == "fblink" || type == "fbalbum" || type == "fbvideo"
    }

    fun tagsTrackerValue(): String {
        // "nil" stands in for an empty tag list.
        if (tags.isEmpty()) {
            return "nil"
        }
        // Each CategoryData is turned into text by its toString and joined with commas and no
        // spaces.
        return tags.joinToString(",")
    }

    fun isCategoryEmpty(): Boolean {
        return category.isEmpty()
    }
}
