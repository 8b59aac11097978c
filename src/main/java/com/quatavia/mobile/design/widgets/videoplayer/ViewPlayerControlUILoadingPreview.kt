/*
 * Composes a fixed sample of the player controls over a VideoPlayerBufferingState, with null
 * previous and next callbacks and two empty objects for play and full screen. invoke builds the
 * box through the composer step by step, writing measurePolicy, localMap and the key hash, runs
 * content, calls ViewPlayerControlUI, then closes with endGroups. Whichever branch ran, a fresh
 * instance carrying the updated flags then goes onto the scope from v().
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.e1_2
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t1_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.j0_2
import androidx.compose.ui.node.h_2
import composenode.NodeGroups
import kotlin.jvm.internal.Intrinsics as Equality

import kotlinx.coroutines.b0_2
import util.ChangedFlags

internal class ViewPlayerControlUILoadingPreview(
    private val initChanged: Int,
) : Function2<k_2, Int, Unit> {

    override fun invoke(composer: k_2, changed: Int) {
        // Example: initChanged 0 becomes 1 and 4 becomes 5 before ChangedFlags.update; the result
        // feeds the skip test and the next stored instance.
        val updatedChanged = ChangedFlags.update(initChanged or 1)
        val composerImpl = composer as p_2
        composerImpl.c0(-517447988)
        // Skips only when ChangedFlags.update gave 0 and B() is true; otherwise everything below
        // runs.
        if (updatedChanged == 0 && composerImpl.B()) {
            composerImpl.V()
        } else {
            // 640x360 box hosting the controls.
            val modifier = e1_2.f(e1_2.r(l_2.c, 640f), 360f)
            composerImpl.b0(733328855)
            val measurePolicy: j0_2 =
                androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composerImpl)
            composerImpl.b0(-1323940314)
            val compositeKeyHash = b0_2.j(composerImpl)
            val localMap: l1_2 = composerImpl.o()
            val constructor = h_2.b
            val content = androidx.compose.ui.layout.r_2.p(modifier)
            if (composerImpl.a !is d_2) {
                b0_2.q()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.o0()
            }
            z_2.o(composerImpl, measurePolicy, h_2.g)
            z_2.o(composerImpl, localMap, h_2.f)
            val setCompositeKeyHash = h_2.j
            // The hash is written when M is true or when F() differs from compositeKeyHash under
            // Intrinsics.areEqual; equal values skip the write.
            if (composerImpl.M || !Equality.areEqual(composerImpl.F(), compositeKeyHash)) {
                NodeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            NodeGroups.invokeContent(0, content, b2_2(composerImpl), composerImpl, 2058660585)
            // Previous and next are null; the flag values 199686 and 20 are constants, not derived
            // from updatedChanged.
            ViewPlayerControlUI(
                boxScope = androidx.compose.foundation.layout.r_2.a_2,
                state = VideoPlayerBufferingState(),
                onClickPlayPrevious = null,
                onClickPlay = ViewPlayerControlUILoadingPreviewAction1,
                onClickPlayNext = null,
                onFullScreenClick = ViewPlayerControlUILoadingPreviewAction2,
                composerImpl,
                199686,
                20,
            )
            NodeGroups.endGroups(composerImpl, false, true, false, false)
        }
        // Let the preview run again on recomposition.
        val scope: t1_2? = composerImpl.v()
        // Each stored instance holds updatedChanged, so a later run sets the lowest bit on that
        // value and updates it again.
        if (scope != null) {
            scope.d = ViewPlayerControlUILoadingPreview(updatedChanged)
        }
    }
}
