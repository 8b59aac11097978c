/*
 * Gives null as the content type for every chip index.
 */
package com.tormevia.nmg.journey.tv.main

import chips.ChipData

class ChipButtonGroupItemTypeLambda(private val items: List<ChipData>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
