/*
 * Composes a fixed sample of the player controls over a VideoPlayerPauseState with all four
 * callbacks set to empty objects, so previous, play, next and full screen are all non-null. invoke
 * builds the box through the composer in order: measurePolicy, localMap and the key hash are
 * written, content runs, ViewPlayerControlUI is called, and endGroups closes it. On either branch,
 * a new instance holding the updated flags is then stored on the scope from v().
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

internal class ViewPlayerControlUIPreviousPreview(
    private val initChanged: Int,
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // Example: initChanged 0 becomes 1 and 6 becomes 7 before ChangedFlags.update; the result
        // drives the skip test and the stored instance.
        val updatedChanged = ChangedFlags.update(initChanged or 1)
        val composerImpl = composer as p_2
        composerImpl.c0(128707595)
        // Skips only when ChangedFlags.update returned 0 and B() is true; otherwise the content
        // below is built.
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
            // With M true the hash is always written; with M false it is written only when F()
            // differs from compositeKeyHash under Intrinsics.areEqual.
            if (composerImpl.M || !Equality.areEqual(composerImpl.F(), compositeKeyHash)) {
                NodeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            NodeGroups.invokeContent(0, content, b2_2(composerImpl), composerImpl, 2058660585)
            // Unlike the other previews, all four callback slots are filled, and the flag values
            // are 224646 and 0, fixed and independent of updatedChanged.
            ViewPlayerControlUI(
                boxScope = androidx.compose.foundation.layout.r_2.a_2,
                state = VideoPlayerPauseState(),
                onClickPlayPrevious = ViewPlayerControlUIPreviousPreviewAction1,
                onClickPlay = ViewPlayerControlUIPreviousPreviewAction2,
                onClickPlayNext = ViewPlayerControlUIPreviousPreviewAction3,
                onFullScreenClick = ViewPlayerControlUIPreviousPreviewAction4,
                composerImpl,
                224646,
                0,
            )
            NodeGroups.endGroups(composerImpl, false, true, false, false)
        }
        // Let the preview run again on recomposition.
        val scope: t1_2? = composerImpl.v()
        // A null scope stores nothing; otherwise the new instance carries updatedChanged, which
        // gets its lowest bit set again next run.
        if (scope != null) {
            scope.d = ViewPlayerControlUIPreviousPreview(updatedChanged)
        }
    }
}
