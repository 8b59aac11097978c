/*
 * Previews TimerScreen with a count of 10 and a no-op callback.
 */
package com.quatavia.mobile.design.widgets.upcomming

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun TimerScreenPreview() {
    TimerScreen(10) { }
}
