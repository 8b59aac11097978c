package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.theme.LightColors
import com.quatavia.mobile.design.theme.NMGTheme

/**
 * Preview of ChipGroup under the ED theme.
 */
internal class ChipGroupEdThemePreview {
    @Composable
    operator fun invoke() {
        // LightColors supplies the accent here; the WW preview passes NMGAccentColors instead.
        NMGTheme(accent = LightColors()) {
            Chip_Group_EdTheme()
        }
    }
}
/** `ChipGroup(...)` body inside the theme wrapper. */
@Composable
internal fun Chip_Group_EdTheme() {
  // onTapChip does nothing, so only ChipGroup's own state moves the highlight.
  ChipComponents.ChipGroup(items = listOf(
    DemoChipData("Home"),
    DemoChipData("Settings")),
    selectedTabIndex = (0),
    onTapChip = {})
}
