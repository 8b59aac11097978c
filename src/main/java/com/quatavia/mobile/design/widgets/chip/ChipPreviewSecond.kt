/*
 * Shows one chip marked selected, built from ChipLambdas.chipComposable3, with
 * ChipPreviewClickNoop2 so clicks do nothing; it returns early when the flag check and p.B() both
 * pass.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2

/**
 * Preview content: a selected chip.
 */
internal val ChipPreviewSecond: (Composer, Int) -> Unit = preview@{ composer: Composer, i: Int ->
    if ((i and 0xb) == 2) {
        val p = composer as ComposerImpl
        if (p.B()) {
            p.V()
            return@preview
        }
    }
    q_2.a
    ChipComponents.Chip(
        ChipLambdas.chipComposable3,
        true,
        ChipPreviewClickNoop2,
        composer,
        438
    )
}
