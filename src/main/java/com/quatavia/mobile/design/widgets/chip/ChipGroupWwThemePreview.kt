package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.theme.NMGAccentColors
import com.quatavia.mobile.design.theme.NMGTheme

/**
 * Preview of ChipGroup under the WW theme.
 */
internal class ChipGroupWwThemePreview {
    @Composable
    operator fun invoke() {
        // Same two-chip layout as the ED preview; only the accent colours passed to NMGTheme
        // differ.
        NMGTheme(accent = NMGAccentColors()) {
            Android_Widgets_ChipGroup_Ww_Theme()
        }
    }
}
/**
 * `ChipGroup(...)` body inside the theme wrapper.
 */
@Composable
internal fun Android_Widgets_ChipGroup_Ww_Theme() {
  ChipComponents.ChipGroup(items = listOf(DemoChipData("WW Tab 1"),
    DemoChipData("WW Tab 2")),
    selectedTabIndex = (0),
    onTapChip = {})
}
