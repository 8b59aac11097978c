/*
 * Replays a ReelFooter call with the stored nullable reel and the stored change flags, after
 * setting bit 1 and passing the flags through UserSession.updateChangedFlags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

// Recomposes ReelFooter with the captured arguments.
internal class ReelFooterContent(private val reel: Reel?, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ReelFooter(this.reel, composer, UserSession.updateChangedFlags(this.changed or 1))
    }
}
