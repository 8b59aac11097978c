package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class TVDetailSelectedBackgroundModifier(
    private val selectedBackground: Color,
    private val shape: r.g_2,
) : (Modifier) -> Modifier {
  /**
   * Appended after the incoming chain, so earlier padding or size also bounds it.
   */
  override fun invoke(modifier: Modifier): Modifier {
    return modifier.background(selectedBackground, shape)
  }
}
