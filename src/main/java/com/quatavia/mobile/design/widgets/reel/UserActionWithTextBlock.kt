/*
 * Reruns UserActionWithText with the stored values and flags, with bit 0 set. The call takes text
 * before drawableRes, which is the reverse of the constructor order.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.k_2
import kotlin.jvm.internal.Lambda
import util.ChangedFlags

private class UserActionWithTextBlock(val drawableRes: Int, val text: String, val changedFlags: Int) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, force: Int) {
        UserActionWithText(text, drawableRes, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
    }

}
