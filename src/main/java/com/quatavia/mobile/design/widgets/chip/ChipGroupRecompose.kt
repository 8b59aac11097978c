/*
 * Captures ChipGroup arguments and replays them into ChipComponents.ChipGroup each time it is
 * invoked.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Re-invokes `ChipGroup(...)` with the captured arguments.
 */
internal class ChipGroupRecompose(
    private val items: List<ChipItem>,
    private val selectedTabIndex: Int,
    private val contentPadding: PaddingValues?,
    private val onTapChip: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match ChipGroup's parameter order.
        ChipComponents.ChipGroup(items, selectedTabIndex,
            contentPadding, onTapChip, )
    }
}
