package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer

internal class SwitchTabRowContent(
    private val tabs: List<TabData>,
    private val selectedTabIndex: Int,
    private val onTabClick: (Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    /**
     * Restart lambda that re-runs SwitchTabRow with the captured arguments when its scope
     * recomposes.
     */
    override fun invoke(composer: Composer, i: Int) {
        SwitchTabRow(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            onTabClick = onTabClick,
            composer = composer,
            changed = changed or 1,
            default = default
        )
    }
}
