/*
 * Previews LoadDataStatusContent wrapped in AppTheme, so the sample status views are drawn under
 * that theme.
 */
package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.theme.AppTheme

@Composable
private fun DefaultLoadingStatusView_Preview() {
    AppTheme {
        LoadDataStatusContent()
    }
}
