/*
 * Draws the leading chip with ChipButtonGroupLambdas.allChipContent as its content and
 * ChipButtonGroupSingletonOnTap as its tap handler. It skips the group when the flags and composer
 * allow it.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.chip.ChipComponents

internal object ChipButtonGroupSingletonLambda2 : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // True here, where each list chip in ChipButtonGroupItemLambda passes false.
            ChipComponents.Chip(
                ChipButtonGroupLambdas.allChipContent,
                true,
                ChipButtonGroupSingletonOnTap,
                composer,
                438
            )
        }
    }
}
