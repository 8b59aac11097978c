/*
 * Moves the product comment list to page zero. It fetches comments from offset zero and recomputes
 * the last page index. It then replaces the comment item with a rebuilt one and scrolls to it.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import kotlin.math.ceil

class FirstPageCommentTapCoroutine(private val model: DaldatixProductDetailPage.ViewModel) {
    suspend operator fun invoke() {
        model.commentPage = 0
        val res = model.repository.getProductOtherComments(model.productId, model.commentPage * 9)
        /// Item Changer
        model.commentLastPage = ceil(res.summary.count * 1.0 / 9).toInt() - 1
        var index = -1
        model.items.emit(model.items.value.mapIndexed { i, it ->
            // 30 marks the product comment item
            if (it.customType == 30) {
                index = i
                return@mapIndexed NewsArticleVModel.generateDaldatixProductComments(
                    res.data, NewsArticleVModel.ListPagination(
                        model.commentLastPage,
                        model.commentPage,
                        model::onCommentTapFirstPage,
                        model::onCommentTapLastPage,
                        model::onCommentTapNext,
                        model::onCommentTapPreview
                    )
                )
            } else it
        })
        // Scrolls only when a comment item was found; otherwise index stays at -1.
        if (index > -1)
            model.scrollToItem.emit(PageNumber(index))
    }
}
