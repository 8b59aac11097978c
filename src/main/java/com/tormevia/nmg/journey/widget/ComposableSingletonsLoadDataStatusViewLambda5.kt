/*
 * Two-argument singleton that lays out an outer section holding three boxes, each drawing
 * loadDataStatusContent5 for one LoadDataStatusModel: LOADING with null text, ERROR with "error"
 * and EMPTY with "no data". The outer section and every box repeat the same steps in order: build
 * a policy, read a key hash and locals, map a modifier to content, call n with nodeFactory or o0
 * depending on M, write policy, locals and key hash, then run the content. The boxes share
 * baseModifier, backgroundColor, backgroundShape, alignment, nodeFactory and the three setter
 * values. The final endGroups call is the outer section's only closing call.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.s
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import common.LogFormatter
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.b0_2
import ui.Dimens

internal class ComposableSingletonsLoadDataStatusViewLambda5 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsLoadDataStatusViewLambda5()
    }

    override fun invoke(composer: Composer, i: Int) {
        // For example, i=2 or 6 meets the test, while i=3 or 10 does not. When the test passes and
        // B() is true, V() runs and nothing is laid out.
        if ((i and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.B()) {
                composerImpl.V()
                return
            }
        }
        val composerFunction = androidx.compose.runtime.q_2.a
        val baseModifier = l_2.c
        val columnModifier = e1_2.e(baseModifier)
        val arrangement = androidx.compose.foundation.layout.k_2.a
        val dimension = Dimens.DEFAULT
        val verticalArrangement = androidx.compose.foundation.layout.k_2.g(20)
        val composerImpl = composer as ComposerImpl

        // Column holding the three preview boxes
        composerImpl.b0(-483455358)
        // The outer policy comes from u_2.a with verticalArrangement (k_2.g(20)) and a.l. The
        // boxes use p_2.c with a.a and false instead.
        val columnPolicy = u_2.a(verticalArrangement, androidx.compose.ui.a.l, composerImpl)
        composerImpl.b0(-1323940314)
        val columnKeyHash = b0_2.j(composerImpl)
        val columnLocals = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.h_2.b
        val columnContent = r_2.p(columnModifier)
        // This is read once from the composer's a field and reused by all three boxes, so it is
        // not checked again between them.
        val hasApplier = composerImpl.a is androidx.compose.runtime.d_2
        // When a is not a d_2, b0_2.q() runs and a NullPointerException is thrown before e0() or
        // any node call.
        if (!hasApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        composerImpl.e0()
        // Whether n receives nodeFactory or o0() is called is decided separately for the outer
        // section and for each box, each time from the current M.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.h_2.g
        z_2.o(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.h_2.f
        z_2.o(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.h_2.j
        // The key hash is written only when M is true or F() differs from the hash read above. On
        // a later pass with an equal hash, updateKeyHash is not called.
        if (composerImpl.M || composerImpl.F() != columnKeyHash) {
            LogFormatter.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        // The outer section hands 2058660585 to startContent. Each box instead invokes its content
        // directly and then calls b0 with that same number.
        LogFormatter.startContent(0, columnContent, b2_2(composerImpl), composerImpl, 2058660585)
        // This color and shape go through g_2.c into all three box modifiers.
        val backgroundColor = s.f
        val backgroundShape = a0_2.a_2

        // Loading box
        val loadingModifier = e1_2.e(androidx.compose.foundation.g_2.c(baseModifier, backgroundColor, backgroundShape))
        composerImpl.b0(733328855)
        val alignment = androidx.compose.ui.a.a
        // Each box builds its own policy from a.a and false. The boxes differ only in the model
        // passed to loadDataStatusContent5.
        val loadingPolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl)
        composerImpl.b0(-1323940314)
        val loadingKeyHash = b0_2.j(composerImpl)
        val loadingLocals = composerImpl.o()
        val loadingContent = r_2.p(loadingModifier)
        if (!hasApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        z_2.o(composerImpl, loadingPolicy, setMeasurePolicy)
        z_2.o(composerImpl, loadingLocals, setLocals)
        if (composerImpl.M || composerImpl.F() != loadingKeyHash) {
            LogFormatter.updateKeyHash(loadingKeyHash, composerImpl, loadingKeyHash, setKeyHash)
        }
        // The box content runs with receiver b2_2(composerImpl) and 0 before its status content is
        // added.
        loadingContent.invoke(b2_2(composerImpl), composerImpl, 0)
        composerImpl.b0(2058660585)
        // The model takes LOADING, false, null text and 13. The trailing 0 and 30 are the same in
        // all three boxes.
        LoadDataStatusViewKt.loadDataStatusContent5(LoadDataStatusModel(LoadDataStatus.LOADING, false, null, 13), null, null, null, null, composerImpl, 0, 30)
        // This closes the loading box. The flags false, true, false, false are identical at every
        // endGroups call.
        LogFormatter.endGroups(composerImpl, false, true, false, false)

        // Error box
        val errorModifier = e1_2.e(androidx.compose.foundation.g_2.c(baseModifier, backgroundColor, backgroundShape))
        composerImpl.b0(733328855)
        val errorPolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl)
        composerImpl.b0(-1323940314)
        val errorKeyHash = b0_2.j(composerImpl)
        val errorLocals = composerImpl.o()
        val errorContent = r_2.p(errorModifier)
        // This checks the same hasApplier value read for the outer section.
        if (!hasApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        z_2.o(composerImpl, errorPolicy, setMeasurePolicy)
        z_2.o(composerImpl, errorLocals, setLocals)
        if (composerImpl.M || composerImpl.F() != errorKeyHash) {
            LogFormatter.updateKeyHash(errorKeyHash, composerImpl, errorKeyHash, setKeyHash)
        }
        errorContent.invoke(b2_2(composerImpl), composerImpl, 0)
        composerImpl.b0(2058660585)
        // The ERROR model carries "error" as its text and 5 where the loading model had 13.
        LoadDataStatusViewKt.loadDataStatusContent5(LoadDataStatusModel(LoadDataStatus.ERROR, false, "error", 5), null, null, null, null, composerImpl, 0, 30)
        LogFormatter.endGroups(composerImpl, false, true, false, false)

        // "No data" box
        val emptyModifier = e1_2.e(androidx.compose.foundation.g_2.c(baseModifier, backgroundColor, backgroundShape))
        composerImpl.b0(733328855)
        val emptyPolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl)
        composerImpl.b0(-1323940314)
        val emptyKeyHash = b0_2.j(composerImpl)
        val emptyLocals = composerImpl.o()
        val emptyContent = r_2.p(emptyModifier)
        if (!hasApplier) {
            b0_2.q()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        z_2.o(composerImpl, emptyPolicy, setMeasurePolicy)
        z_2.o(composerImpl, emptyLocals, setLocals)
        if (composerImpl.M || composerImpl.F() != emptyKeyHash) {
            LogFormatter.updateKeyHash(emptyKeyHash, composerImpl, emptyKeyHash, setKeyHash)
        }
        // As with the other boxes, the content runs before the box's b0 call and its status
        // content.
        emptyContent.invoke(b2_2(composerImpl), composerImpl, 0)
        composerImpl.b0(2058660585)
        // The EMPTY model carries "no data" and the same 5 as the error box.
        LoadDataStatusViewKt.loadDataStatusContent5(LoadDataStatusModel(LoadDataStatus.EMPTY, false, "no data", 5), null, null, null, null, composerImpl, 0, 30)
        LogFormatter.endGroups(composerImpl, false, true, false, false)
        // This second identical call has no box of its own and closes the outer section opened
        // before the loading box.
        LogFormatter.endGroups(composerImpl, false, true, false, false)
    }
}
