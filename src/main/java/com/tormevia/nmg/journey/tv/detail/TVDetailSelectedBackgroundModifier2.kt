/*
 * Modifier transform that adds a background drawn in shape and colored from selectedBackground,
 * with the same body as TVDetailSelectedBackgroundModifier.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** 選中背景顏色 */
internal class TVDetailSelectedBackgroundModifier2(
  private val selectedBackground: Long,
  private val shape: Shape,
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    // selectedBackground must hold a packed Color value, such as Color.value, because it is
    // wrapped directly.
    return modifier.background(Color(selectedBackground.toULong()), shape)
  }
}
