/*
 * Zero-argument click handler bound to one card; invoking it passes that card to onClickCardItem.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase

class TVListViewItemClickAction(
    private val onClickCardItem: (CardDataBase) -> Unit,
    private val data: CardDataBase
) : () -> Unit {
    override fun invoke() {
        onClickCardItem.invoke(data)
    }
}
