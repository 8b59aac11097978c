/*
 * Restarts ChipContent with the captured item, colour and default mask. Bit 0 of the captured
 * flags is set before updateChangedFlags, and the composer's Int argument is unused.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import chips.ChipData
import util.ChangedFlags as RecomposeFlags
import com.tormevia.nmg.journey.tv.main.TVMainScreens.ChipContent

internal class ChipContentRecomposeLambda(
    private val item: ChipData,
    private val color: Long,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        ChipContent(item, color, composer, RecomposeFlags.updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
