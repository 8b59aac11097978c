/*
 * Fills the lazy list with one row per card, rendered by TVListViewItemContent, then a single
 * footer row from TVListViewFooter that shows the load status and can request more.
 */
package com.tormevia.nmg.journey.tv.list

import androidx.compose.foundation.lazy.LazyListScope
import com.bumptech.glide.d_2
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items

class TVListViewLazyContent(
    private val items: List<CardDataBase>,
    private val onClickCardItem: (CardDataBase) -> Unit,
    private val loadDataStatusModel: LoadDataStatusModel?,
    private val onLoadMore: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val list = items
        val onClick = onClickCardItem
        // A null key leaves rows identified by position, and every row reports the same null
        // content type.
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = TVListViewItemType(list),
            itemContent = d_2.i(-1091073711, TVListViewItemContent(list, onClick), true)
        )
        // Added after the items call, so the footer always sits below the last card, even when the
        // list is empty.
        lazyListScope.item(content = d_2.i(1641319784, TVListViewFooter(loadDataStatusModel, onLoadMore), true))
    }
}
