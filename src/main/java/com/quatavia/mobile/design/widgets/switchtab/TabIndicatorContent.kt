/*
 * Draws the selection indicator for the tab row: a bar 22 dp wide and 4 dp thick with 3 dp rounded
 * corners, in the theme's indicator colour. Its position comes from the TabPosition of the tab
 * whose index is held in the shared tabIndex state. The bar therefore moves whenever a click or
 * TabIndexSync changes that state.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors

internal class TabIndicatorContent(
    private val tabIndex: MutableState<Int>
) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        i: Int
    ) { (content as ComposableLambda).invoke(tabPositions, composer, i) }

    private val content: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (tabPositions.isNotEmpty()) {
            // tabIndex.value must lie within the bounds of tabPositions, or this lookup throws.
            val indicatorModifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex.value])
            Box(
                modifier = indicatorModifier,
                contentAlignment = Alignment.BottomStart
            ) {
                // Short rounded bar drawn under the selected tab
                Divider(
                    modifier = Modifier
                        .width(22.dp)
                        .background(Color(LocalColors.current.indicator().toULong()), RoundedCornerShape(3.dp)),
                    thickness = 4.dp
                )
            }
        }
    }
}
