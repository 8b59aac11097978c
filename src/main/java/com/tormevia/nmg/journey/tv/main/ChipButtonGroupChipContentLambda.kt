/*
 * Draws the label of one chip in the list-driven part of the row by calling ChipContent for the
 * captured item. When the flags and composer allow skipping, it skips the group instead.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import chips.ChipData
import com.tormevia.nmg.journey.tv.main.TVMainScreens.ChipContent

internal class ChipButtonGroupChipContentLambda(private val item: ChipData) : (Boolean, Composer, Int) -> Unit {
    override fun invoke(selected: Boolean, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((changed and 0x51) == 0x10 && composer.skipping).not()) {
            // The default mask 2 marks the second argument, the colour, as defaulted, so the 0L
            // placeholder is not meant as the colour.
            ChipContent(item, 0L, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
