/*
 * Function object that holds every argument SwitchTabRow needs, so invoking it repeats that call
 * with the given composer, setting the lowest bit of the stored changed value.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.switchtab.SwitchTabRowKt.SwitchTabRow

internal class SwitchTabRowContent(
    private val tabs: List<TabData>,
    private val selectedTabIndex: Int,
    private val onTabClick: (Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        SwitchTabRow(
            tabs,
            selectedTabIndex,
            onTabClick,
            composer,
            changed or 1,
            default
        )
    }
}
