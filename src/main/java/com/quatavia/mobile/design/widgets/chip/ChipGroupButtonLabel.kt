/*
 * Composable row content that draws the fixed text "Next" through w4_2.b; the RowScope argument is
 * unused, and the lambda can return before drawing.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.w4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2

/**
 * Label of the "Next" button in the chip group preview.
 */
internal val ChipGroupButtonLabel: (RowScope, Composer, Int) -> Unit = label@{ button, composer, i ->
    if ((i and 0x51) == 16) {
        // Masking with 0x51 keeps bits 0, 4 and 6, so only when bit 4 alone survives is the
        // composer cast and checked; i = 16 enters, while i = 17 gives 17 and draws directly.
        val p = composer as ComposerImpl
        if (p.B()) {
            p.V()
            return@label
        }
    }
    q_2.a
    w4_2.b(
        "Next",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070
    )
}
