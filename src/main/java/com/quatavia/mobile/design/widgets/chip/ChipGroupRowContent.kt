/*
 * Builds a chip group's lazy-row body, with one labeled Chip per entry of items. Each chip reads
 * the shared tabIndex state to know whether it is selected, and writes that state when tapped
 * before forwarding the index to onTapChip.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.LocalNMGTypography.compositionLocal as LocalNMGTypography

/**
 * The LazyRow content of ChipGroup; emits one Chip per [items] entry.
 */
internal class ChipGroupRowContent(
    private val items: List<ChipItem>,
    private val onTapChip: (Int) -> Unit,
    private val tabIndex: MutableState<Int>,
    private val chipSelectedForeground: Color,
    private val chipForeground: Color,
) : (LazyListScope) -> Unit {
    override operator fun invoke(p1: LazyListScope) {
        p1.items(items.size) { index ->
            val tabIndex = tabIndex
            // With tabIndex.value = 2, only chip 2 is selected; an out-of-range value selects
            // none.
            val isSelected = (tabIndex.value == index)
            // Tapping sets tabIndex before calling onTapChip, so the highlight moves even if the
            // callback does nothing.
            ChipComponents.Chip(
                content = @Composable { isSelected ->
                    val typography = LocalNMGTypography.current
                    // The color uses the content lambda's own isSelected parameter, which shadows
                    // the outer one.
                    Text(
                        text = items[index].title,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (isSelected) chipSelectedForeground else chipForeground,
                        style = typography.eleRegular14,
                    )
                },
                selected = isSelected,
                onClick = {
                    tabIndex.value = index
                    onTapChip(index)
                }
            )
        }
    }
}
