/*
 * Click handler for one tab: stores its index in the shared tabIndex state, then reports that
 * index to onTabClick.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.MutableState

internal class TabClickAction(
    private val index: Int,
    private val onTabClick: (Int) -> Unit,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = index
        onTabClick(index)
    }
}
