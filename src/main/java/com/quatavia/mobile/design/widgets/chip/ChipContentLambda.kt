/*
 * Holds a chip's content, selected flag, click callback and flags, and on invoke calls
 * ChipComponents.Chip again with those same stored values.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composer
import util.ChangedFlags as UserSession

/**
 * Restart block that recomposes a chip with the same arguments.
 */
internal class ChipContentLambda(
    private val content: (Boolean, Composer, Int) -> Unit,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The passed Int is ignored; the stored flags with bit 0 forced on go through
        // updateChangedFlags, so a stored 4 is passed in as 5.
        ChipComponents.Chip(
            content,
            selected,
            onClick,
            composer,
            UserSession.updateChangedFlags(changed or 1)
        )
    }
}
