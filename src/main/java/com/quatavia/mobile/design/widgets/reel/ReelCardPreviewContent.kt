/*
 * Preview that renders one ReelCard with fixed sample CardData and the overlay from
 * ReelCardPreviewLambdas. It uses the same restart-group steps as the other previews: compute
 * dirty, skip when allowed, then re-register itself with dirty.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.card.CardData
import kotlin.jvm.internal.Lambda
import util.ChangedFlags as UserSession

internal class ReelCardPreviewContent(private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val dirty = UserSession.updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(-268331776)
        if (dirty == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The sample CardData is rebuilt on every run that is not skipped, so a recomposition
            // never reuses an earlier instance.
            ReelCard(CardData(1, "https://placehold.co/126x224/png", "獨家專訪｜用科技顛覆金融 李小加革新小店投資模式", "4小時前", "經人觀點", "22:22", 32), ReelCardPreviewLambdas.overlay, composer, 48, 0)
        }

        // Re-runs the preview on recomposition with the updated flags.
        composer.endRestartGroup()?.updateScope(ReelCardPreviewContent(dirty))
    }
}
