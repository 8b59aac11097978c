/*
 * Shows DefaultExpandTextView inside AppTheme with a long sample paragraph, leaving every other
 * argument at its default.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quatavia.mobile.design.theme.AppTheme

@Composable
@Preview
private fun ExpandTextViewPreview() {
    AppTheme {
        DefaultExpandTextView(
            content = "若從每人身上賺1元大餅，已是14個億的大茶飯，難度在於中間化零為整的手段。滴灌通主席李小加就想到了破解方案，兼開發出複利生財的投資模式，有如太極生兩儀、兩儀生四象。薑是老的辣，61歲的他下海創業，把生意經的算盤敲得響噹噹。"
        )
    }
}
