/*
 * Renders an empty Row with a default Modifier, placing nothing.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReelsHeader() = Row(
  modifier = Modifier,
) {}
