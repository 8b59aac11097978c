/*
 * Jumps to the last review page using the reviewLastPage left by an earlier load, and fetches it.
 * It then recomputes the last page index from the new count and replaces the reviews section of
 * items before scrolling to it.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage.ViewModel
import kotlin.math.ceil
import com.tormevia.nmg.viewmodel.daldatix.PageNumber as ScrollToPosition

suspend fun ViewModel.loadLastReviewPage() {
    reviewPage = reviewLastPage
    val reviews =
        (repository as RepositoryImp).getProductReviews(productId, page = reviewPage * 3)
    reviewLastPage =
        (ceil((reviews.summary.count * 1.0) / 3).toInt()) - 1

    var pos = -1
    items.emit(items.value.mapIndexed { index, item ->
        // 29 marks the product reviews section
        if (item.customType == 29) {
            pos = index
            NewsArticleVModel.generateDaldatixProductReviews(
                reviews.data,
                NewsArticleVModel.ListPagination(
                    totalPage = reviewLastPage,
                    currentPage = reviewPage,
                    onTapFirstPage = ::onReviewTapFirstPage,
                    onTapLastPage = ::onReviewTapLastPage,
                    onTapNext = ::onReviewTapNext,
                    onTapPreview = ::onReviewTapPreview
                )
            )
        } else {
            item
        }
    })
    if(pos>-1)
        scrollToItem.emit(ScrollToPosition(pos))
}
