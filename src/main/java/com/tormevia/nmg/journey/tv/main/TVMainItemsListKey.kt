/*
 * Adapts a key provider that takes both position and item into the index-only key function a lazy
 * list expects, by looking up the item at that index first.
 */
package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardItem

class TVMainItemsListKey(
    private val keyProvider: (Int, CardItem) -> Any,
    private val items: List<CardItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return keyProvider.invoke(index, item)
    }
}
