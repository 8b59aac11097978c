/*
 * Builds the row models for an article detail list. Each instance carries a numeric customType
 * that picks how the row is drawn, plus the data that row needs, held either in payload or in one
 * of the typed list fields. Companion factories create each kind of row from a NewsDetail, a
 * Content block, comment or suggestion lists, or Daldatix event, review, reward and product data.
 * generateVModel maps a content block's type string to customType. The payload setter caps
 * displayedComments when a comment list lands on a type-15 row, and ListPagination carries page
 * state and tap callbacks for paged rows.
 */
package com.tormevia.nmg.model.vmodel

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.CarouselMediaType
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail
import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail
import com.tormevia.nmg.model.daldatix.RelateProduct
import com.tormevia.nmg.utils.getPageViewURL
import com.tormevia.nmg.widget.DetailWebview
import com.tormevia.nmg.widget.ToggleState
import callback.ArticleActionListener

class NewsArticleVModel {
    var adView: AdManagerAdView? = null
    var payload: Any? = null
        set(value) {
            field = value
            // A comment list starts with at most three comments shown
            if (value is List<*> && customType == 15 && displayedComments == 0) {
                displayedComments = value.size.coerceAtMost(3)
            }
        }
    var newsId: String? = null
    var headerFoldState: ToggleState? = null
    var pageViewURL: String? = null
    var isFirstItem: Boolean = false
    var isFirstImage: Boolean = false
    /**
     * The row kind code, set by the factories below. Content blocks map to 1 to 8, article-level
     * rows use 11 to 21, and Daldatix rows use 22 to 32.
     */
    var customType: Int? = null
    var type: String? = null
    var title: String? = null
    var tags: List<CategoryData>? = null
    var isQuotation: Boolean = false
    var postId: String? = null
    var webView: DetailWebview? = null
    /**
     * The number of comments currently shown. A value of 0 means the count has not been
     * initialised, which the payload setter checks.
     */
    var displayedComments: Int = 0
    var relatedReviewList: List<DaldatixKolUserReviewData> = emptyList()
    var relatedProductList: List<RelateProduct> = emptyList()
    var otherCommentList: List<DaldatixMemberReviewData> = emptyList()
    var pagination: ListPagination? = null
    var carouselData: List<CarouselData> = emptyList()

    companion object {

        fun generateVModel(
            detail: NewsDetail?,
            payload: Content,
            isQuotation: Boolean = false
        ): NewsArticleVModel {
            // Delegates to the full overload with isFirstItem and isFirstImage both false.
            return generateVModel(detail, payload, isQuotation, false, false)
        }

        fun generateVModel(
            detail: NewsDetail?,
            payload: Content,
            isQuotation: Boolean = false,
            isFirstItem: Boolean = false,
            isFirstImage: Boolean = false
        ): NewsArticleVModel {
            return NewsArticleVModel().apply {
                // When detail is null, tags, newsId, title, type and pageViewURL stay null and
                // postId is never set.
                detail?.let {
                    tags = it.tags
                    newsId = it.id.toString()
                    title = it.title
                    type = it.type
                }
                // Assigned while customType is still null, so the comment-count logic in the
                // setter never runs for content rows.
                this.payload = payload
                this.isFirstItem = isFirstItem
                this.isFirstImage = isFirstImage
                // Unknown types fall back to 8, the same code as "text". "html" and "author" share
                // 7.
                customType = when (payload.type) {
                    "embed" -> 3
                    "text" -> 8
                    "image" -> 4
                    "table" -> 5
                    "author" -> 7
                    "ad" -> 1
                    "video" -> {
                        // Facebook videos reuse code 3, the same as "embed", and YouTube videos
                        // get 2. A video from any other or missing source falls back to 8.
                        if (payload.properties?.social_media == "facebook") {
                            3
                        } else if (payload.properties?.social_media == "youtube") {
                            2
                        } else 8
                    }
                    "html" -> 7
                    else -> 8
                }
                // An html block with a non-empty widget string overrides the earlier 7 with 5, the
                // table code. For example, a widget of "abc" has length 3 and gives 5, while a
                // null widget counts as length 0 and stays 7.
                if (payload.type == "html" && (payload.properties?.widget?.length ?: 0) > 0) {
                    customType = 5
                    detail?.post_id?.let {
                        // postId is filled only for widget html rows whose detail has a post_id.
                        // The value passes through toLong() before being stored as text.
                        this.postId = it.toLong().toString()
                    }
                }

                detail?.let {
                    pageViewURL = it.getPageViewURL()
                }
            }
        }

        // The whole detail becomes the payload, so the row reads any other fields it needs from
        // it.
        fun generateVModelAdMore(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                payload = detail
                customType = 16
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        fun generateVModelComment(
            detail: NewsDetail,
            payload: List<CommentInfo>
        ): NewsArticleVModel {
            return NewsArticleVModel().apply {
                // Set explicitly because customType is assigned after payload here, so the
                // setter's cap does not apply.
                displayedComments = payload.size.coerceAtMost(3)
                tags = detail.tags
                this.payload = payload
                customType = 15
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        // Uses code 17, like generateVModelMediaceUnAllowed, so both rows share one layout.
        fun generateVModelExclusiveHeader(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                payload = detail
                customType = 17
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        fun generateVModelHeader(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                payload = detail
                this.customType = 11
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        fun generateVModelIndicator(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                payload = detail
                this.customType = 13
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        // Only the type is set. Every other field keeps its default, including a null payload and
        // null ids.
        fun generateVModelLoadingIndicator(): NewsArticleVModel {
            return NewsArticleVModel().apply {
                customType = 20
            }
        }

        fun generateVModelMediaceUnAllowed(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                payload = detail
                customType = 17
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        fun generateVModelSuggestion(
            detail: NewsDetail,
            payload: List<NewsData>
        ): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = detail.tags
                this.payload = payload
                customType = 14
                newsId = detail.id.toString()
                title = detail.title
                pageViewURL = detail.getPageViewURL()
            }
        }

        // Unlike the other article-level factories, this one leaves tags null.
        fun generateArticleFooter(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                this.payload = detail
                this.customType = 18
                this.newsId = detail.id.toString()
                this.title = detail.title
                this.pageViewURL = detail.getPageViewURL()
            }
        }

        fun generateFBPhoto(detail: NewsDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                this.tags = detail.tags
                this.payload = detail
                this.customType = 19
                this.newsId = detail.id.toString()
                // The title comes from the detail's message rather than its title.
                this.title = detail.message
                this.pageViewURL = detail.getPageViewURL()
            }
        }

        // Merges the image items into one album, keeping only the leading and trailing ad items around it
        private fun groupImgToAlbumEntity(oldArray: List<NewsArticleVModel>): List<NewsArticleVModel> {
            // Image rows are the ones built from "image" content, whose payload is a Content.
            val imgArray = oldArray.filter {
                it.customType == 4
            }
            val newItem = when {
                // Three or more images always form an album. Exactly two form one only if at least
                // one is a portrait image. Fewer than two returns the input list unchanged.
                imgArray.size >= 3 -> {
                    generateAlbum(imgArray)
                }
                imgArray.size == 2 -> {
                    val portraits = imgArray.filter {
                        (it.payload as? Content)?.isPortraitImage() ?: false
                    }
                    if (portraits.isNotEmpty()) {
                        generateAlbum(imgArray)
                    } else {
                        null
                    }
                }
                else -> return oldArray
            }
            // Collects the run of ad rows at the start, stopping at the first non-ad. Every row
            // between the two ad runs is left out of the result, including text rows and inner
            // ads. For example, [ad, img, text, img, img, ad] gives [ad, album of 3 images, ad].
            // At least two non-ad image rows exist here, so the leading and trailing runs can
            // never overlap.
            val left = mutableListOf<NewsArticleVModel>()
            for (item in oldArray) {
                if (item.customType != 1) {
                    break
                }
                left.add(item)
            }
            val right = ArrayList<NewsArticleVModel>()
            // Scans backward from the end, so the trailing ads are gathered in reverse and flipped
            // back when added.
            for (i in oldArray.size - 1 downTo 0) {
                if (oldArray[i].customType != 1) {
                    break
                }
                right.add(oldArray[i])
            }
            val res = mutableListOf<NewsArticleVModel>()
            res.addAll(left)
            // Two landscape images give null, so the result holds only the surrounding ads.
            newItem?.let {
                res.add(it)
            }
            res.addAll(right.reversed())
            return res
        }

        // Requires a non-empty list, since the album's tags, id, title and URL all come from the
        // first image. Each payload is cast to Content, which holds for rows built by
        // generateVModel from an "image" block.
        private fun generateAlbum(imgArray: List<NewsArticleVModel>): NewsArticleVModel {
            return NewsArticleVModel().apply {
                tags = imgArray[0].tags
                payload = imgArray.map { it.payload as Content }
                customType = 21
                newsId = imgArray[0].newsId
                title = imgArray[0].title
                pageViewURL = imgArray[0].pageViewURL
            }
        }

        // Daldatix rows carry no newsId or tags. Their data sits in payload or in the dedicated
        // list fields.
        fun generateDaldatixRelatedReviews(list: List<DaldatixKolUserReviewData>): NewsArticleVModel {
            return NewsArticleVModel().apply {
                customType = 25
                relatedReviewList = list
                pageViewURL = ""
            }
        }

        fun generateDaldatixRelatedProducts(list: List<RelateProduct>): NewsArticleVModel {
            return NewsArticleVModel().apply {
                customType = 26
                relatedProductList = list
                pageViewURL = ""
            }
        }

        fun generateDaldatixEventHeader(detail: DaldatixEventDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 22
                pageViewURL = ""
            }
        }

        fun generateDaldatixReviewHeader(detail: DaldatixReviewDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 23
                pageViewURL = ""
            }
        }

        fun generateDaldatixRewardHeader(detail: DaldatixRewardDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 24
                pageViewURL = ""
            }
        }

        fun generateDaldatixProductHeader(detail: DaldatixProductDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 28
                pageViewURL = ""
            }
        }

        // The same review list field as type 25, paired with pagination so the row can page
        // through reviews.
        fun generateDaldatixProductReviews(
            data: List<DaldatixKolUserReviewData>,
            pagination: ListPagination
        ): NewsArticleVModel {
            return NewsArticleVModel().apply {
                relatedReviewList = data
                customType = 29
                pageViewURL = ""
                this.pagination = pagination
            }
        }

        fun generateDaldatixProductFooteer(detail: DaldatixProductDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 31
                pageViewURL = ""
            }
        }

        // Member comments go into otherCommentList, not payload, together with their own
        // pagination state.
        fun generateDaldatixProductComments(
            data: List<DaldatixMemberReviewData>,
            pagination: ListPagination
        ): NewsArticleVModel {
            return NewsArticleVModel().apply {
                otherCommentList = data
                customType = 30
                pageViewURL = ""
                this.pagination = pagination
            }
        }

        fun generateDaldatixReviewFooter(detail: DaldatixReviewDetail): NewsArticleVModel {
            return NewsArticleVModel().apply {
                payload = detail
                customType = 27
                pageViewURL = ""
            }
        }

        // Each string becomes an image carousel entry with duration 0 and no headline, link,
        // player or tag.
        fun generateDaldatixCarouselHeader(data: List<String>): NewsArticleVModel {
            return NewsArticleVModel().apply {
                carouselData = data.map {
                    CarouselData(
                        catTagId = null,
                        mediaType = CarouselMediaType.IMAGE.type,
                        mediaResource = it,
                        mediaPlayer = null,
                        headline = null,
                        targetUrl = null,
                        duration = 0
                    )
                }
                customType = 32
                pageViewURL = ""
            }
        }

        // Returns the receiver list itself, unchanged.
        fun List<NewsArticleVModel>.toAlbumList(): List<NewsArticleVModel> {
            return this
        }
    }

    val isLinkedImage: Boolean
        get() {
            // Only image rows qualify, and only when their url ends with "?html2jpg=1". A missing
            // url becomes "" and yields false.
            return if (customType == 4) {
                (payload as? Content)?.properties?.url.orEmpty().endsWith("?html2jpg=1")
            } else {
                false
            }
        }

    /**
     * totalPage is fixed while currentPage can be updated in place. The four callbacks run the
     * navigation. Because this is a data class, equality compares the lambdas by reference.
     */
    data class ListPagination(
        val totalPage: Int,
        var currentPage: Int,
        val onTapFirstPage: () -> Unit,
        val onTapLastPage: () -> Unit,
        val onTapNext: () -> Unit,
        val onTapPreview: () -> Unit
    )

}
