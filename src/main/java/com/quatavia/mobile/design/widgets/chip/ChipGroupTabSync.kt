/*
 * Copies the externally supplied selectedTabIndex into the shared tabIndex state when run as a
 * suspending effect body.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body in ChipGroup.kt: `tabIndex = selectedTabIndex`.
 */
internal class ChipGroupTabSync(
    private val selectedTabIndex: Int,
    private val tabIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // Overwrites any tapped selection.
        tabIndex.value = selectedTabIndex
    }
}
