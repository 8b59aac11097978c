/*
 * Repeats one ReelActionButtonGroup call with the captured modifier and default flags on a new
 * composer, setting bit 0 of the stored change flags, so 2 becomes 3.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ChangedFlags.updateChangedFlags

internal class ReelActionButtonGroupRestart(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ReelActionButtonGroup(
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            default = defaults
        )
    }
}
