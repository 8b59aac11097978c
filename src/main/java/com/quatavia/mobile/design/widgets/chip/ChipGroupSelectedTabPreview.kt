/*
 * Previews a chip group whose selection is owned by the caller. A remembered index feeds ChipGroup
 * and is updated both by chip taps and by a button that advances one tab at a time.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Preview of ChipGroup with an external selected-tab state and a button
 * that moves to the next tab.
 */
internal class ChipGroupSelectedTabPreview {
    @Composable
    operator fun invoke() {
        val items = listOf(
            DemoChipData("Home"),
            DemoChipData("About"),
            DemoChipData("Settings"),
            DemoChipData("Profile"),
            DemoChipData("Help"),
            DemoChipData("Contact"),
            DemoChipData("Privacy"),
            DemoChipData("Terms"),
            DemoChipData("FAQ"),
            DemoChipData("Support"),
            DemoChipData("Logout")
        )
        // Remembered so the index survives recomposition; both ChipGroup's callback and the button
        // write it.
        val selectedTabIndex = remember { mutableStateOf(value = (0))}
        Column {
            Box {
                // Passing the state's value makes ChipGroup recompose with each new selection.
                ChipComponents.ChipGroup(
                    items = items,
                    selectedTabIndex = selectedTabIndex.value,
                    onTapChip = {
                        idx: Int ->
                        selectedTabIndex.value = idx})
            }
            Box {
                // Advances modulo items.size: with 11 items, index 10 wraps back to 0.
                Button(
                    onClick = {
                        selectedTabIndex.value = (selectedTabIndex.value+1) % (items.size)
                    }) {
                    Text("Tab")
                }
            }
        }
    }
}
