/*
 * Captures one card and its click callback, so invoking with no arguments passes that card along.
 */
package com.tormevia.nmg.journey.tv.main.item

import com.quatavia.mobile.design.widgets.card.CardDataBase

internal class HorizontalTagListItemClickAction(
    private val onClickItem: (CardDataBase) -> Unit,
    private val item: CardDataBase,
) : Function0<Unit> {
    override fun invoke() {
        onClickItem(item)
    }
}
