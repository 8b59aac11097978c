/*
 * Preview that builds ten sample ReelVideoItem entries and shows them through
 * ReelPagerPreviewContent inside NMGTheme. It follows the restart-group steps: compute dirty from
 * the stored flags, and skip the body when dirty is zero and skipping is allowed. Otherwise it
 * builds the list and composes, then registers a new instance carrying dirty for restarts.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.theme.NMGTheme
import kotlin.jvm.internal.Lambda
import sample.ReelVideoItemSample
import util.ChangedFlags as UserSession

internal class ReelPagerPreviewWithItemsContent(private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val dirty = UserSession.updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(-614764994)
        if (dirty == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val list = ArrayList<ReelVideoItem>()
            // The range 1 until 11 yields indexes 1 through 10, so the list holds ten items whose
            // author strings end in 1 to 10.
            for (index in 1 until 11) {
                val item = ReelVideoItemSample(0)
                item.author = "@經一共肥計畫 " + index
                list.add(item)
            }
            // The list is captured by ReelPagerPreviewContent, which hands it to ReelPager as the
            // pager's items.
            NMGTheme(null, null, null, com.bumptech.glide.d_2.h(composer, -36523473, ReelPagerPreviewContent(list)), composer, 3072, 7)
        }

        // Re-runs the preview on recomposition with the updated flags.
        composer.endRestartGroup()?.updateScope(ReelPagerPreviewWithItemsContent(dirty))
    }
}
