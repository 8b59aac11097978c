/*
 * The content type is null for every row once the item has been read, so an out-of-range index
 * still throws.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase

class TVListViewItemType(private val items: List<CardDataBase>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
