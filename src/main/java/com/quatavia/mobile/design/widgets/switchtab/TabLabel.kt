/*
 * Label text for one tab: it shows the SimpleTabData title in cardTitle style when tabIndex
 * matches this tab's index, and in eleRegular18 style otherwise.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import com.quatavia.mobile.design.theme.LocalNMGTypography.compositionLocal as LocalNMGTypography

internal class TabLabel(
    private val tab: TabData,
    private val index: Int,
    private val tabIndex: MutableState<Int>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) { (content as ComposableLambda).invoke(composer, i) }

    private val content: @Composable () -> Unit = {
        val textContent = (tab as SimpleTabData).title
        val currentSelectedIndex = tabIndex.value

        Text(
            text = textContent,
            style = if (currentSelectedIndex == index)
                LocalNMGTypography.current.cardTitle
            else
                LocalNMGTypography.current.eleRegular18
        )
    }
}
