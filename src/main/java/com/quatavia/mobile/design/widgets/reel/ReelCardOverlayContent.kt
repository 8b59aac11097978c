/*
 * Replays a ReelCardOverlay call with the stored message, the nullable BoxScope and the adjusted
 * change flags; the flags argument given to invoke is never read.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

// Recomposes ReelCardOverlay with the captured arguments.
internal class ReelCardOverlayContent(private val message: String, private val boxScope: BoxScope?, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ReelCardOverlay(this.message, this.boxScope, composer, UserSession.updateChangedFlags(this.changed or 1))
    }
}
