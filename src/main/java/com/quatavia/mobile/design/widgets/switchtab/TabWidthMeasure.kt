package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Sums the measured tab widths; once the last tab is measured, stores the total row width.
internal class TabWidthMeasure(
    private val tabsWidth: Ref.FloatRef,
    private val index: Int,
    private val tabs: List<TabData>,
    private val scrollableTabRowWidth: MutableState<Float>
) : (Int) -> Unit {
    override fun invoke(tabWidth: Int) {
        val width = tabWidth.toFloat()
        tabsWidth.element += width
        // Writes the total only once, because a non-zero width is kept; an empty tab list never
        // sets it.
        if (index == tabs.size - 1 && scrollableTabRowWidth.value == 0f) {
            scrollableTabRowWidth.value = tabsWidth.element
        }
    }
}
