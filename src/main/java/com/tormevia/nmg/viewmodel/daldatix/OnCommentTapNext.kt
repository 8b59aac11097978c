/*
 * Advances the product page's comment list by one page: it raises the page index shared on the
 * view model, fetches that page of comments from the repository, rebuilds the comments list item
 * in place, and then asks the view to scroll to that item.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import kotlin.math.ceil

class OnCommentTapNext(
    val model: DaldatixProductDetailPage.ViewModel,
) {
    suspend operator fun invoke(){
        val nextPage = model.commentPage+1
        // The page is capped at commentLastPage, so if the page is 3 and the last page is 3, it
        // stays 3.
        model.commentPage = nextPage.takeIf { model.commentLastPage > nextPage }?:model.commentLastPage

        val comments = model.repository.getProductOtherComments(
            model.productId,
            model.commentPage * 9
        )
        // Zero-based index of the last page at nine comments per page; for example, 20 comments
        // gives ceil(2.22) - 1 = 2.
        model.commentLastPage = ceil(comments.summary.count * 1.0 / 9).toInt() - 1
        var itemPosition = -1
        model.items.emit(
            model.items.value.mapIndexed { index, m ->
                (if (m.customType == 30) {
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
        // The scroll only happens when a comments item (customType 30) was found.
        if (itemPosition > -1)
        model.scrollToItem.emit(
            PageNumber(
                itemPosition
            )
        )
    }
}
