/*
 * Singleton whose body matches the first loading variant. It records changed (4, 32) or unchanged
 * (2, 16) bits for the scope and model, then skips or calls
 * LoadDataStatusViewKt.DefaultLoadingView.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.foundation.layout.BoxScope as q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import com.quatavia.mobile.design.widgets.uistate.LoadDataStatusViewKt
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsLoadDataStatusViewLambda4 : Lambda<Unit>(4), (q_2, LoadDataStatusModel, Composer, Int) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsLoadDataStatusViewLambda4()
    }

    override fun invoke(BoxPlaceHolder: q_2, loadingStatusData: LoadDataStatusModel, composer: Composer, i: Int) {
        var dirty = i
        if ((i and 14) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(BoxPlaceHolder)) 4 else 2
        }
        // Unchanged models add 16 and changed ones add 32. A caller that already set bits 4–6
        // avoids the changed() call.
        if ((i and 112) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(loadingStatusData)) 32 else 16
        }
        // Skip when neither argument changed and the composer is skipping
        if ((dirty and 731) == 146) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerFunction = androidx.compose.runtime.q_2.a
        // For example, dirty 36 from a changed scope and model passes 4|32=36.
        LoadDataStatusViewKt.DefaultLoadingView(BoxPlaceHolder, loadingStatusData, composer, (dirty and 14) or (dirty and 112))
    }
}
