/*
 * Composable body that shows the advertising lambda inside NMGTheme with dark colors, all inside
 * one restart group.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import com.quatavia.mobile.design.theme.DarkColors
import com.quatavia.mobile.design.theme.NMGThemeKt

internal class TVDetailAdvertisingViewPreviewContent(private val changed: Int) :
    (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        val changed1 = updateChangedFlags(changed or 1)
        p1.startRestartGroup(1050820048)
        // Skips only when the updated flags are zero and the composer reports skipping.
        if ((changed1 == 0 && p1.skipping)) {
            p1.skipToGroupEnd()
        } else {
            NMGThemeKt.NMGTheme(
                DarkColors(),
                null,
                null,
                TVDetailAdvertisingComposables.advertisingLambda,
                p1,
                3072,
                6
            )
        }

        // A restart scope, if present, gets a new instance carrying the updated flags, so
        // recomposition reruns this same body.
        p1.endRestartGroup()?.updateScope(TVDetailAdvertisingViewPreviewContent(changed1))
    }
}
