/*
 * Content lambda that draws ReelPager with a fixed list. Unlike the other classes here, it reads
 * the changed argument of invoke instead of stored flags.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ReelPagerPreviewContent(private val list: List<ReelVideoItem>) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // ReelPager runs unless the masked flags equal 2 and the composer reports that it can
        // skip; in that one case the group is skipped.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            ReelPager(this.list, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
