/*
 * Emits every tab of the row, wrapping each CustomTab in a TabContentWrapper and measuring it
 * through MeasureWidthOf. All measurements share one FloatRef accumulator. When the last tab
 * reports its width, TabWidthMeasure writes the summed total into scrollableTabRowWidth, but only
 * while that state is still 0.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.quatavia.mobile.design.widgets.switchtab.SwitchTabRowKt.MeasureWidthOf
import kotlin.jvm.internal.Ref

internal class TabRowItems(
    private val tabs: List<TabData>,
    private val onTabClick: (Int) -> Unit,
    private val tabIndex: MutableState<Int>,
    private val scrollableTabRowWidth: MutableState<Float>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // A new accumulator is created on each invocation, so widths summed in an earlier pass are
        // not carried over.
        val tabsWidth = Ref.FloatRef()
        for ((currentIndex, tab) in tabs.withIndex()) {
            val customTab = CustomTab(
                index = currentIndex,
                onTabClick = onTabClick,
                tabIndex = tabIndex,
                tab = tab
            )
            val tabContent = TabContentWrapper(customTab = customTab)

            MeasureWidthOf(
                TabWidthMeasure(
                    tabsWidth = tabsWidth,
                    index = currentIndex,
                    tabs = tabs,
                    scrollableTabRowWidth = scrollableTabRowWidth
                ),
                tabContent,
                composer,
                48
            )
        }
    }
}
