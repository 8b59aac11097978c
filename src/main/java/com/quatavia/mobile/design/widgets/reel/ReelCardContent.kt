/*
 * Holds the arguments of one ReelCard call: the nullable card data, the nullable overlay slot, the
 * change flags and the default mask. Invoking it with a composer replays that call.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.card.CardDataBase
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

// Recomposes ReelCard with the captured arguments.
internal class ReelCardContent(
    private val data: CardDataBase?,
    private val overlay: ((BoxScope, Composer, Int) -> Unit)?,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The default mask is passed through unchanged; only the change flags get bit 1 set and go
        // through UserSession.updateChangedFlags.
        ReelCard(this.data, this.overlay, composer, UserSession.updateChangedFlags(this.changed or 1), this.default)
    }
}
