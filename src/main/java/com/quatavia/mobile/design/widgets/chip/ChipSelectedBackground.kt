package com.quatavia.mobile.design.widgets.chip

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape as g_2

/**
 * Modifier applied to a selected chip: paints the selected background colour in the chip's shape.
 */
internal class ChipSelectedBackground(
    private val chipSelectedBackground: Long,
    private val shape: g_2
) : (Modifier) -> Modifier {
    /**
     * The colour is a packed Long and the shape is fixed at construction, so every chip this wraps
     * gets the same background.
     */
    override fun invoke(conditional: Modifier): Modifier {
        return androidx.compose.foundation.g_2.c(conditional, chipSelectedBackground, shape)
    }
}
