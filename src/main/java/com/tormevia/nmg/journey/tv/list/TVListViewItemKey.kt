/*
 * Builds a lazy-list key by passing the index and its item to key; an out-of-range index throws.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase

class TVListViewItemKey(
    private val key: (Int, CardDataBase) -> Any,
    private val items: List<CardDataBase>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
