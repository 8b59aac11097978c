/*
 * Preview entry that wraps the action-button preview content from ReelActionButtonPreviewLambdas
 * in NMGTheme inside a restart group. Each invoke derives dirty from the stored flags and skips
 * the body when dirty is zero and the composer allows skipping. It then registers a new instance
 * carrying dirty, so this preview can be restarted later with the same flags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.theme.NMGTheme
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

internal class ReelActionButtonPreviewContent(private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val dirty = UserSession.updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(1901041680)
        // Skipping needs both conditions, so any nonzero dirty forces NMGTheme to run even when
        // the composer could skip.
        if (dirty == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NMGTheme(null, null, null, ReelActionButtonPreviewLambdas.content, composer, 3072, 7)
        }

        // Re-runs the preview on recomposition with the updated flags.
        composer.endRestartGroup()?.updateScope(ReelActionButtonPreviewContent(dirty))
    }
}
