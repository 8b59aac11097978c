/*
 * Repeats one FooterUserData call for the captured reel and modifier with a new composer, passing
 * the stored change flags with bit 0 set, so 0b0100 becomes 0b0101.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ChangedFlags.updateChangedFlags

internal class FooterUserDataRestart(
    private val reel: Reel,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FooterUserData(
            reel = reel,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
