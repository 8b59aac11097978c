/*
 * Reruns UserAction with the stored drawable resource and the stored flags, with bit 0 set and
 * passed through ChangedFlags.updateChangedFlags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.k_2
import kotlin.jvm.internal.Lambda
import util.ChangedFlags

private class UserActionBlock(val drawableRes: Int, val changedFlags: Int) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, force: Int) {
        UserAction(drawableRes, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
    }

}
