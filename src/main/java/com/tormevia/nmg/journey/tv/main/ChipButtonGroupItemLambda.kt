/*
 * Draws one chip of the lazy row for a given index. It folds whether the item scope and index
 * changed into the flags, and may skip the whole chip. Otherwise it builds a Chip whose content
 * and tap handler both capture the chip at that index.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import chips.ChipData
import com.bumptech.glide.d_2
import com.quatavia.mobile.design.widgets.chip.ChipComponents

class ChipButtonGroupItemLambda(
    private val items: List<ChipData>,
    private val onTapChip: (Int, ChipData) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Merge the change state of the item scope and index into the flags.
        val i =
            if ((changed and 0xe) == 0) changed or if (composer.changed(lazyItemScope)) 4 else 2 else changed
        // Worked case: changed 0, scope unchanged and index changed gives i = 2 and i2 = 0x22;
        // masking with 0x2db leaves 0x02, not 0x92, so the chip is drawn.
        val i2 = if ((changed and 0x70) == 0) {
            i or if (composer.changed(index)) 0x20 else 0x10
        } else {
            i
        }
        if (((i2 and 0x2db) == 0x92 && composer.skipping).not()) {
            // The index comes from the lazy row's count of items.size, so it stays in range while
            // the list is unchanged.
            val currentItem = items[index]
            // Passes false where the leading chip in ChipButtonGroupSingletonLambda2 passes true.
            ChipComponents.Chip(
                d_2.h(composer, -33382497, ChipButtonGroupChipContentLambda(currentItem)),
                false,
                ChipButtonGroupTapLambda(onTapChip, index, currentItem),
                composer,
                54
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
