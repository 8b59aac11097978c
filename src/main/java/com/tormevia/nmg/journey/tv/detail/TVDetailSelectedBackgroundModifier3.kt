package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** 選中背景顏色 */
private class TVDetailSelectedBackgroundModifier3(
  private val selectedBackground: Color,
  private val shape: r.g_2,
) : (Modifier) -> Modifier {
  /**
   * Drawn where it joins the chain; earlier modifiers limit the painted area.
   */
  override fun invoke(modifier: Modifier): Modifier {
    return modifier.background(selectedBackground, shape)
  }
}
