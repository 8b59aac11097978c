/*
 * Preview content that shows SwitchTabRow with two titled tabs, the first one selected, and a
 * click handler that does nothing.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer

internal class SwitchTabPreviewContent(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val currentChanged = changed or 1
        composer.startRestartGroup(1376633824)
        // Because currentChanged always has its lowest bit set, it is never 0, so this branch
        // never skips and the row is always emitted.
        if (currentChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SwitchTabRow(
                tabs = listOf(SimpleTabData("理財投資"), SimpleTabData("最新影片")),
                selectedTabIndex = 0,
                onTabClick = SwitchTabPreviewOnClick,
                composer = composer,
                changed = 384,
                default = 2
            )
        }
        // Re-run this preview content when the group is recomposed
        composer.endRestartGroup()?.updateScope(SwitchTabPreviewContent(currentChanged))
    }
}
