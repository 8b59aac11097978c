/*
 * Composes the reels view as a box with a background modifier that holds ReelsList and then
 * reelsHeader. Bit 0 of def marks reels as defaulted, and in that case SampleReels.reels replaces
 * reelsList. Whether the body runs or is skipped, the block then stores a new copy of itself in
 * the scope from v(), carrying the resolved list and flags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.b2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t1_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.layout.j0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.b0_2
import util.ChangedFlags
import util.LogFormatter

private class ReelsViewBlock(val reelsList: List<Reel>, val x: Int, val def: Int) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, force: Int) {
        var reels = reelsList
        val changedFlags = ChangedFlags.updateChangedFlags(x or 1)
        val defaults = def
        val spacing = ReelsViewDefaults.spacing

        val impl = composer as p_2
        impl.c0(1463812964)
        val reelsDefaulted = defaults and 1
        // In this test reelsDefaulted is already 1, so the inner choice always takes changedFlags
        // or 2. The skip then needs bits 1 and 8 clear: 2 passes because (2|2) and 0xb = 2, while
        // 3 and 10 fail.
        if (reelsDefaulted == 1 &&
            ((if (reelsDefaulted != 0) changedFlags or 2 else changedFlags) and 0xb) == 2 &&
            impl.B()
        ) {
            impl.V()
        } else {
            impl.X()
            // The default is applied only in the else-if, so when bit 0 of changedFlags is set and
            // A() is false, reels stays reelsList even if def asks for the default.
            if ((changedFlags and 1) != 0 && !impl.A()) {
                impl.V()
            } else if (reelsDefaulted != 0) {
                // Default value for the reels parameter
                reels = SampleReels.reels
            }
            impl.u()
            val runtimeOperation = androidx.compose.runtime.q_2.a
            val backgroundModifier = androidx.compose.foundation.g_2.c(
                androidx.compose.ui.l_2.c,
                androidx.compose.ui.graphics.s.b,
                a0_2.a_2
            )

            // Box node
            impl.b0(733328855)
            val measurePolicy: j0_2 = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, impl)
            impl.b0(-1323940314)
            val compositeKeyHash = b0_2.j(impl)
            val locals: l1_2 = impl.o()
            val nodeFactory = androidx.compose.ui.node.h_2.b
            val content = androidx.compose.ui.layout.r_2.p(backgroundModifier)
            // When a is not a d_2, the code calls q() and throws NullPointerException before e0
            // runs.
            if (impl.a !is androidx.compose.runtime.d_2) {
                b0_2.q()
                throw NullPointerException()
            }
            impl.e0()
            if (impl.M) impl.n(nodeFactory)
            else impl.o0()

            z_2.o(impl, measurePolicy, androidx.compose.ui.node.h_2.g)
            z_2.o(impl, locals, androidx.compose.ui.node.h_2.f)
            val setKeyHash = androidx.compose.ui.node.h_2.j
            if (impl.M || impl.F() != compositeKeyHash) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
            }
            LogFormatter.materializeContent(0, content, b2_2(impl), impl, 2058660585)
            // Gets the resolved list, which may be SampleReels.reels, and is emitted before
            // reelsHeader inside the box.
            ReelsList(reels, impl, 8)
            reelsHeader(impl, 0)
            impl.t(false)
            impl.t(true)
            impl.t(false)
            impl.t(false)
        }

        // Re-register this block for the next recomposition
        val scope: t1_2? = impl.v()
        // Because defaults keeps bit 0, a later run reaching the else-if replaces reels with
        // SampleReels.reels again.
        if (scope != null) scope.d = ReelsViewBlock(reels, changedFlags, defaults)
    }

}
