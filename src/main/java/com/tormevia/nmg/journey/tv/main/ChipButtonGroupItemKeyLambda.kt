/*
 * Looks up the chip at index in items and asks key for that chip's key; index must be within
 * items.
 */
package com.tormevia.nmg.journey.tv.main

import chips.ChipData

class ChipButtonGroupItemKeyLambda(private val key: (Int, ChipData) -> Any, private val items: List<ChipData>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
