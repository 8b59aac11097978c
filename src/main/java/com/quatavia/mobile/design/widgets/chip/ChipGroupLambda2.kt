/*
 * Draws the same eleven-entry chip group as ChipGroupLambda1, from Home to Logout with index 0
 * selected by default, and passes ChipGroupLambda2Item, which ignores every index. Apart from that
 * callback, the arguments match.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import com.tormevia.nmg.utils.ViewUtils2

/**
 * Preview content: a chip group with sample entries, the first one selected.
 */
internal val ChipGroupLambda2: (Composer, Int) -> Unit = group@{ composer: Composer, i: Int ->
    if ((i and 0xb) == 2) {
        // The cast and p.B() check run only when i masked by 0xb equals 2; i = 6 gives 2 and
        // enters, while i = 0 gives 0 and skips to the group.
        val p = composer as ComposerImpl
        if (p.B()) {
            p.V()
            return@group
        }
    }
    q_2.a
    ChipComponents.ChipGroup(
        items = ViewUtils2.listOf(arrayOf(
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
        )),
        defaultSelectedIndex = 0,
        defaultContent = null,
        onSelectionChanged = ChipGroupLambda2Item,
        composer = composer,
        changed1 = 3072,
        changed2 = 6
    )
}
