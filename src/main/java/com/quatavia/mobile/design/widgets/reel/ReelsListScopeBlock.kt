/*
 * Reruns ReelsList with the stored reels, passing x with bit 0 set through
 * ChangedFlags.updateChangedFlags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.k_2
import kotlin.jvm.internal.Lambda
import util.ChangedFlags

private class ReelsListScopeBlock(
    val reels: List<Reel>,
    val x: Int,
) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, force: Int) {
        ReelsList(reels, composer, ChangedFlags.updateChangedFlags(x or 1))
    }

}
