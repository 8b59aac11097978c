/*
 * Replays a ReelPager call with the stored nullable list of ReelVideoItem and the stored change
 * flags, so a null list reaches ReelPager unchanged on every replay.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

// Recomposes ReelPager with the captured arguments.
internal class ReelPagerContent(private val list: List<ReelVideoItem>?, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ReelPager(this.list, composer, UserSession.updateChangedFlags(this.changed or 1))
    }
}
