/*
 * Modifier transform that adds a background drawn in the given shape, with its color built from
 * selectedBackground.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal class TVDetailSelectedBackgroundModifier(
    private val selectedBackground: Long,
    private val shape: Shape,
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    // The Long is wrapped as Color's raw packed value, not read as an ARGB int.
    return modifier.background(Color(selectedBackground.toULong()), shape)
  }
}
