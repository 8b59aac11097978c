/*
 * Maps a list position to a content type by applying the callback to the card at that index.
 */
package com.tormevia.nmg.journey.tv.main.item

import com.quatavia.mobile.design.widgets.card.CardDataBase

internal class HorizontalTagListItemContentType(
    private val contentType: (CardDataBase) -> Any?,
    private val items: List<CardDataBase>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
