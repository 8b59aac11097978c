/*
 * Advances review paging by one page and fetches that page. It then refreshes the last page index
 * from the returned count, rebuilds the reviews section of items with new pagination callbacks and
 * scrolls to it.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage.ViewModel
import kotlin.math.ceil
import com.tormevia.nmg.viewmodel.daldatix.PageNumber as ScrollToPosition
import kotlin.math.min

suspend fun ViewModel.loadNextReviewPage() {
    // The page is clamped to reviewLastPage: at page 2 with last index 2 it stays 2 and the same
    // page is fetched again.
    reviewPage = min(reviewLastPage, reviewPage + 1)
    val reviews =
        (repository as RepositoryImp).getProductReviews(productId, page = reviewPage * 3)
    reviewLastPage = (ceil((reviews.summary.count * 1.0) / 3).toInt()) - 1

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
    if (pos > -1)
        scrollToItem.emit(ScrollToPosition(pos))
}
