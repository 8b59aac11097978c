/*
 * Restarts ChipButtonGroup with the captured chips, tap callback and flags. Bit 0 of the flags is
 * set before updateChangedFlags, and the composer's Int argument is unused.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import chips.ChipData
import util.ChangedFlags as RecomposeFlags
import com.tormevia.nmg.journey.tv.main.TVMainScreens.ChipButtonGroup

internal class ChipButtonGroupRecomposeLambda(
    private val chipGroupItems: List<ChipData>,
    private val onTapChip: (Int, ChipData) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        ChipButtonGroup(chipGroupItems, onTapChip, composer, RecomposeFlags.updateChangedFlags(changed or 1))
    }
}
