/*
 * Renders the reels list. ReelsListLazyBlock passes c_2.c the count reels.size and a
 * ReelsListItemBlock over the same list, which reads reels[index] for each item. For one item, the
 * block builds dirty bits from changed, may return early, then opens a box node holding the video
 * player and a column node holding the footer. Both nodes follow the same steps: measure policy,
 * locals, key hash, then content.
 */
package com.quatavia.mobile.design.widgets.reel

import android.net.Uri
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.layout.j0_2
import com.quatavia.mobile.design.widgets.videoplayer.videoPlayer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.b0_2
import util.LogFormatter

/**
 * The item count and the item block come from one list, so the count matches the list the item
 * block indexes.
 */
private class ReelsListLazyBlock(val reels: List<Reel>) : Lambda<Unit>(1), (androidx.compose.foundation.lazy.r_2) -> Unit {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.r_2) {
        androidx.compose.foundation.lazy.c_2.c(
            lazyListScope,
            reels.size,
            com.bumptech.glide.d_2.i(-1808577620, ReelsListItemBlock(reels), true)
        )
    }
}

// Content of one lazy list item: the video with the footer column laid over it.
private class ReelsListItemBlock(val reels: List<Reel>) :
    Lambda<Unit>(4), (androidx.compose.foundation.lazy.d_2, Int, k_2, Int) -> Unit {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.d_2, index: Int, composer: k_2, changed: Int) {
        // When bits 0xe of changed are zero, f(itemScope) adds 4 if true and 2 if false; otherwise
        // changed is kept as it is.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as p_2).f(itemScope)) 4 else 2)
        } else {
            changed
        }
        // Bits 0x70 work the same way for index, adding 32 or 16, and the test reads changed, not
        // dirty.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146) {
            val skipping = composer as p_2
            // This needs dirty and 0x2db to equal 146, with 2, 16 and 128 set and 1, 8, 64 and 512
            // clear; changed = 128 with f and d false gives 128|2|16 = 146, while f true gives
            // 148, which masks to 144.
            if (skipping.B()) {
                skipping.V()
                return
            }
        }
        val runtimeOperation = androidx.compose.runtime.q_2.a
        val companionModifier = androidx.compose.ui.l_2.c
        val itemModifier = androidx.compose.foundation.lazy.c_2.a(itemScope)
        val impl = composer as p_2

        // Box node
        impl.b0(733328855)
        val boxPolicy: j0_2 = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, impl)
        impl.b0(-1323940314)
        val boxKeyHash = b0_2.j(impl)
        val boxLocals: l1_2 = impl.o()
        val nodeFactory = androidx.compose.ui.node.h_2.b
        val boxContent = androidx.compose.ui.layout.r_2.p(itemModifier)
        // Computed once and reused before the column node, so both nodes call q() and throw
        // NullPointerException the same way.
        val validApplier = impl.a is androidx.compose.runtime.d_2
        if (!validApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.M) {
            impl.n(nodeFactory)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.h_2.g
        z_2.o(impl, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.h_2.f
        z_2.o(impl, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.h_2.j
        // The hash is written only when M is set or F() differs from the hash read before the node
        // opened.
        if (impl.M || impl.F() != boxKeyHash) {
            LogFormatter.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        LogFormatter.materializeContent(0, boxContent, b2_2(impl), impl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.r_2.a_2
        videoPlayer(
            Uri.parse("asset:///${(reels[index] as ReelInfo).link}"),
            false, null, null, null, null, impl, 8, 62
        )

        // Column node aligned inside the box
        val columnModifier = boxScope.a(companionModifier, androidx.compose.ui.a.f)
        impl.b0(-483455358)
        val columnPolicy: j0_2 = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a.l, impl)
        impl.b0(-1323940314)
        val columnKeyHash = b0_2.j(impl)
        val columnLocals: l1_2 = impl.o()
        val columnContent = androidx.compose.ui.layout.r_2.p(columnModifier)
        if (!validApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.M) {
            impl.n(nodeFactory)
        } else {
            impl.o0()
        }
        z_2.o(impl, columnPolicy, setMeasurePolicy)
        z_2.o(impl, columnLocals, setLocals)
        if (impl.M || impl.F() != columnKeyHash) {
            LogFormatter.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        LogFormatter.materializeContent(0, columnContent, b2_2(impl), impl, 2058660585)
        // The footer gets the same element as the video, passed as a Reel with no cast.
        reelFooter(reels[index], impl, 0)
        androidx.compose.material.e_2.c(0.0f, 0.0f, 0, 15, 0L, impl, null)
        // There is one call for each of the two nodes opened above.
        LogFormatter.endNodeGroups(impl, false, true, false, false)
        LogFormatter.endNodeGroups(impl, false, true, false, false)
    }
}
