/*
 * Shows ReelActionButtonGroup inside AppTheme with all of its arguments left at their defaults.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quatavia.mobile.design.theme.AppTheme

@Composable
@Preview
private fun ReelActionButtonGroupPreview() {
    AppTheme {
        ReelActionButtonGroup()
    }
}
