/*
 * Renders one tab of the switch tab row as a Material Tab, 38 dp tall, whose selected state comes
 * from comparing the shared tabIndex state with this tab's index. A click runs a TabClickAction,
 * which writes the index into tabIndex before calling onTabClick. The label is drawn by TabLabel,
 * which reads the same state, so selection, label style and colours change together.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors

internal class CustomTab(
    private val index: Int,
    private val onTabClick: (Int) -> Unit,
    private val tabIndex: MutableState<Int>,
    private val tab: TabData
) : (Composer, Int) -> Unit {
    /**
     * Delegates to the content lambda, passing on the caller's composer and change flags
     * unchanged.
     */
    override fun invoke(composer: Composer, i: Int) { (content as ComposableLambda).invoke(composer, i) }

    private val content: @Composable () -> Unit = {
        val tabModifier = Modifier
            .padding(horizontal = 0.dp)
            .padding(bottom = 0.dp)
            .height(38.dp)

        val isSelected = tabIndex.value == index
        val primaryContentColor = Color(LocalColors.current.primary().toULong())
        val secondaryContentColor = Color(LocalColors.current.secondary().toULong())
        val handleTabClick = TabClickAction(
            index = index,
            onTabClick = onTabClick,
            tabIndex = tabIndex
        )

        Tab(
            selected = isSelected,
            onClick = handleTabClick,
            modifier = tabModifier,
            text = {
                TabLabel(
                    tab = tab,
                    index = index,
                    tabIndex = tabIndex
                ).invoke(currentComposer, 0)
            },
            selectedContentColor = primaryContentColor,
            unselectedContentColor = secondaryContentColor
        )
    }
}
