/*
 * Resets review paging to page zero and fetches that page. It then recomputes the last page index,
 * swaps the new reviews into the reviews section of items and scrolls there.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage.ViewModel
import kotlin.math.ceil
import com.tormevia.nmg.viewmodel.daldatix.PageNumber as ScrollToPosition

suspend fun ViewModel.loadFirstReviewPage() {
    reviewPage = 0
    val reviews = (repository as RepositoryImp).getProductReviews(productId, page = 0)
    // The index is zero-based with three reviews per page: a count of 7 gives ceil(7/3) - 1 = 2,
    // and a count of 0 gives -1.
    reviewLastPage = ceil((reviews.summary.count * 1.0) / 3).toInt() - 1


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
    // pos holds the last matching index and stays -1 when no section matches, so no scroll is
    // emitted in that case.
    if (pos > -1)
        scrollToItem.emit(ScrollToPosition(pos))

}
