/*
 * Draws the label "123" through w4_2.b, with every styling argument left null or zero; the leading
 * Boolean is discarded, so the text never reflects the chip's selected state.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.material.w4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2

/**
 * Sample chip content showing a fixed text.
 */
internal val ChipPreviewLabel3: (Boolean, Composer, Int) -> Unit =
    label@{ _, composer, i ->
        if ((i and 0x51) == 16) {
            // The cast and early return apply only when bit 4 is the sole bit of 0x51 set in i; i
            // = 48 masks to 16 and enters, while i = 81 masks to 81 and skips.
            val p = composer as ComposerImpl
            if (p.B()) {
                p.V()
                return@label
            }
        }
        q_2.a
        w4_2.b(
            "123",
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
