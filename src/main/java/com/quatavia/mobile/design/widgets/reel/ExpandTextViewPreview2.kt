/*
 * Shows DefaultExpandTextView inside AppTheme with empty content and every other argument left at
 * its default.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quatavia.mobile.design.theme.AppTheme

@Composable
@Preview
private fun ExpandTextViewPreview2() {
    AppTheme {
        DefaultExpandTextView(
            content = ""
        )
    }
}
