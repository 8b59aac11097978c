/*
 * Fills a lazy list scope with one row per item in items. The contentType comes from
 * TVMainItemsListContentType, and each row is composed by a TVMainItemsListItemContent that shares
 * the same list and callbacks. That content is passed to d_2.i together with a fixed number and a
 * true flag before it is handed to items.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.foundation.lazy.LazyListScope
import com.bumptech.glide.d_2
import com.quatavia.mobile.design.widgets.card.CardItem
import com.tormevia.nmg.journey.tv.main.item.HorizontalReelListItemData
import com.tormevia.nmg.journey.tv.main.item.HorizontalTagListItemData
import androidx.compose.foundation.lazy.items

class TVMainItemsListScope(
    private val items: List<CardItem>,
    private val onClickReelItem: (HorizontalReelListItemData) -> Unit,
    private val onClickTagItem: (HorizontalTagListItemData) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onClickCardItem: (CardItem) -> Unit,
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = null,
            contentType = TVMainItemsListContentType(
                items = items
            ),
            itemContent = d_2.i(
                -1091073711, TVMainItemsListItemContent(
                    items = items,
                    onClickReelItem = onClickReelItem,
                    onClickTagItem = onClickTagItem,
                    onLoadMore = onLoadMore,
                    onClickCardItem = onClickCardItem,
                ), true
            )
        )
    }
}
