/*
 * Fills a lazy row with one cell per card of the item, each drawn by one shared row-content
 * helper.
 */
package com.tormevia.nmg.journey.tv.main.item

import androidx.compose.foundation.lazy.LazyListScope
import com.quatavia.mobile.design.widgets.card.CardDataBase

internal class HorizontalTagListItemLazyRowContent(
    private val item: HorizontalTagListItemData,
    private val onClickItem: (CardDataBase) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val cards = item.items
        val rowContent = HorizontalTagListItemRowContent(cards, onClickItem)
        // A null key means cells are keyed by position, and every card maps to a null content
        // type, so all cells share one type.
        scope.items(
            count = cards.size,
            key = null,
            contentType = HorizontalTagListItemContentType(HorizontalTagListItemNullKey, cards),
            itemContent = { index -> rowContent.Content(index) },
        )
    }
}
