/*
 * Turns a list position into a key by applying the callback to the card at that index.
 */
package com.tormevia.nmg.journey.tv.main.item

import com.quatavia.mobile.design.widgets.card.CardDataBase

internal class HorizontalTagListItemKeyFunction(
    private val key: (CardDataBase) -> Any,
    private val items: List<CardDataBase>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
