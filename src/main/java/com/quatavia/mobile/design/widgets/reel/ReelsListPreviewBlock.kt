/*
 * Previews ReelsList with SampleReels.reels. The call is skipped when the updated flags are 0 and
 * B() is true, and the block then stores a copy of itself in the scope.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda
import util.ChangedFlags

private class ReelsListPreviewBlock(
    val changed: Int,
) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, force: Int) {
        val changedFlags = ChangedFlags.updateChangedFlags(changed or 1)

        val impl = composer as p_2
        impl.c0(377624830)
        if (changedFlags == 0 && impl.B())
            impl.V()
        else {
            val runtimeOperation = androidx.compose.runtime.q_2.a
            ReelsList(SampleReels.reels, impl, 8)
        }

        // Re-register this block for the next recomposition
        val scope: t1_2? = impl.v()
        if (scope != null)
            // The copy carries changedFlags, not changed, and the next run ORs bit 0 into it
            // again.
            scope.d = ReelsListPreviewBlock(changedFlags)
    }

}
