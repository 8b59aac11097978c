/*
 * Two-argument lambda that, when invoked with a composer, calls ReelActionButton again with the
 * stored item and stored change flags; the flags argument given to invoke is never read.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

// Recomposes ReelActionButton with the captured arguments.
internal class ReelActionButtonContent(private val item: ReelAction, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Bit 1 is ORed into the stored flags before UserSession.updateChangedFlags, so every
        // replay passes the same adjusted value.
        ReelActionButton(this.item, composer, UserSession.updateChangedFlags(this.changed or 1))
    }
}
