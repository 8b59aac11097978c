/*
 * Steps the product page's comment list back one page, mirroring the next-page handler: it lowers
 * the shared page index, fetches that page at nine comments per page, swaps the rebuilt comments
 * item into the list and scrolls to it.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import kotlin.math.ceil

class OnCommentTapPreview(
    val model: DaldatixProductDetailPage.ViewModel,
) {
    suspend operator fun invoke(){
        val lastPage = model.commentPage - 1
        // The page floors at zero, so tapping back on page 0 reloads page 0.
        model.commentPage = lastPage.takeIf { it > 0 }?:0

        val comments = model.repository.getProductOtherComments(
            model.productId,
            model.commentPage * 9
        )
        model.commentLastPage = ceil(comments.summary.count * 1.0 / 9).toInt() - 1
        var itemPosition = -1
        model.items.emit(
            model.items.value.mapIndexed { index, m ->
                (if (m.customType == 30) {
                    // If several items have customType 30, the last one's index becomes the scroll
                    // target.
                    itemPosition = index
                    NewsArticleVModel.generateDaldatixProductComments(
                        comments.data,
                        NewsArticleVModel.ListPagination(
                            model.commentLastPage,
                            model.commentPage,
                            model::onCommentTapFirstPage,
                            model::onCommentTapLastPage,
                            model::onCommentTapNext,
                            model::onCommentTapPreview
                        )
                    )
                } else {
                    m
                })
            }
        )
        if (itemPosition > -1)
        model.scrollToItem.emit(
            PageNumber(
                itemPosition
            )
        )
    }
}
