/*
 * Binds one CardItem to a no-argument callback, so invoking the callback passes that item to
 * onClickCardItem.
 */
package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardItem

class TVMainItemsListCardClick(
    private val onClickCardItem: (CardItem) -> Unit,
    private val it: CardItem,
) : () -> Unit {
    override fun invoke() {
        onClickCardItem.invoke(it)
    }
}
