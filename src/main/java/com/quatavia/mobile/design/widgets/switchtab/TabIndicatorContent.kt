package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.LocalColors

/**
 * Draws the selected-tab indicator; tabIndex must stay within range of the tab positions list.
 */
internal class TabIndicatorContent(
    private val tabIndex: MutableState<Int>
) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        i: Int
    ) {
        // Draws nothing until tab positions exist, so indexing an empty list cannot throw.
        if (tabPositions.isNotEmpty()) {
            // The indicator follows the position and width of whichever tab tabIndex currently
            // names.
            val indicatorModifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex.value])
            Box(
                modifier = indicatorModifier,
                contentAlignment = Alignment.BottomStart
            ) {
                // Short rounded bar drawn under the selected tab
                Divider(
                    modifier = Modifier
                        .width(22.dp)
                        .background(LocalColors.current.indicator(), RoundedCornerShape(3.dp)),
                    thickness = 4.dp
                )
            }
        }
    }
}
