/*
 * Builds the product detail page's item list from the repository and emits it to items. The list
 * runs in this order: an optional image carousel, the header, the content blocks, the footer, the
 * first page of reviews and of comments when any exist, and related products. Along the way it
 * stores the share fields and product id, and resets review and comment paging to page zero.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import kotlin.math.ceil

/**
 * Product Detail page
 */
suspend fun DaldatixProductDetailPage.ViewModel.loadProductDetail(slug: String) {
    // Loading is raised before any request and cleared in the finally block, even when a call
    // throws.
    isLoading.emit(true)
    try {
        (repository as RepositoryImp).getProductDetail(slug).data?.let {
            // These fields are set before the list is built, so they keep their new values even if
            // a later review or comment request throws.
            currentTag = it.share_title
            currentSlug = it.share_link
            productId = it.id
            val list = ArrayList<NewsArticleVModel>()

            //  Cover and carousel image view model
            if (it.additionImages != null && it.additionImages!!.isNotEmpty()) {
                // The cover goes first when present, followed by each additional image URL in
                // order; a cover alone yields no carousel.
                val images = ArrayList<String>().run {
                    it.cover_image?.let { img -> add(img) }
                    addAll(it.additionImages!!.map { it.url })
                    this
                }
                list += NewsArticleVModel.generateDaldatixCarouselHeader(images)
            }

            //  Header description view model
            list += NewsArticleVModel.generateDaldatixProductHeader(it)

            //  Content list
            list.addAll(it.content?.mapIndexed { index, item ->
                NewsArticleVModel.generateVModel(null, item, index == 0)
            } ?: emptyList())

            //  Footer description view model
            list += NewsArticleVModel.generateDaldatixProductFooteer(it)

            //  Get product reviews
            (repository as RepositoryImp).getProductReviews(productId, 0).let {
                // Paging restarts at zero on every load, and the last page stays zero when no
                // reviews come back.
                reviewPage = 0
                reviewLastPage = 0
                if (it.data.isNotEmpty()) {
                    // Zero-based last page at three per page: a count of 7 gives ceil(7/3)=3, so
                    // the last page is 2.
                    reviewLastPage = ceil(it.summary.count * 1.0 / 3).toInt() - 1
                    list += NewsArticleVModel.generateDaldatixProductReviews(
                        it.data,
                        NewsArticleVModel.ListPagination(
                            reviewLastPage, reviewPage, ReviewTapFirstPageAction(this@loadProductDetail),
                            ReviewTapLastPageAction(this@loadProductDetail), ReviewTapNextAction(this@loadProductDetail),
                            ReviewTapPreviewAction(this@loadProductDetail)
                        )
                    )
                }
            }


            //  Get product comments
            (repository as RepositoryImp).getProductOtherComments(productId, 0).let {
                commentPage = 0
                commentLastPage = 0
                if (it.data.isNotEmpty()) {
                    // Same rule at nine per page: a count of 20 gives ceil(20/9)=3, so the last
                    // page is 2.
                    commentLastPage = ceil(it.summary.count * 1.0 / 9).toInt() - 1
                    list += NewsArticleVModel.generateDaldatixProductComments(
                        it.data,
                        NewsArticleVModel.ListPagination(
                            commentLastPage, commentPage, OnInitializedCallback8(this@loadProductDetail),
                            OnInitializedCallback9(this@loadProductDetail), OnInitializedCallback10(this@loadProductDetail),
                            OnInitializedCallback11(this@loadProductDetail)
                        )
                    )
                }
            }

            //  Related products view model
            it.relate_product?.let { products ->
                if (products.isNotEmpty()) {
                    list += NewsArticleVModel.generateDaldatixRelatedProducts(products)
                }
            }

            // Emitted only when the detail data is non-null; a null result leaves items unchanged.
            items.emit(list)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure clears the page rather than showing a partial list.
        items.emit(emptyList())
    } finally {
        isLoading.emit(false)
    }
}
