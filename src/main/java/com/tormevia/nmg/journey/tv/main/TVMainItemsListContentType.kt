/*
 * Returns null for every index, so lazy rows get no distinct content type; an index outside items
 * throws.
 */
package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardItem

class TVMainItemsListContentType(
    private val items: List<CardItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
