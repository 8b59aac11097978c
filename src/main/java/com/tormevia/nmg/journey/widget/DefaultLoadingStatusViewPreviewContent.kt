/*
 * Renders the loading preview inside NMGTheme within a restart group, then hands updateScope a new
 * instance that carries the updated flags, so the scope can run the preview again.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.theme.NMGTheme

internal class DefaultLoadingStatusViewPreviewContent(
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val changedFlags = updateChangedFlags(changed or 0x1)
        p1.startRestartGroup(-1787851101)
        // With no changed bits and a skipping composer, the previous output is kept and the theme
        // call is not made.
        if (changedFlags == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            NMGTheme(null, null, null, LoadDataStatusViewSingletons.loadingPreviewContent, p1, 3072, 7)
        }
        p1.endRestartGroup()?.updateScope(DefaultLoadingStatusViewPreviewContent(changedFlags))
    }
}
