/*
 * Exposes DefaultLoadingView as an internal composable that passes its box scope and status model
 * through unchanged.
 */
package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
internal fun DefaultLoadingViewContent(
    boxScope: BoxScope,
    loadingStatusData: LoadDataStatusModel,
) = DefaultLoadingView(boxScope, loadingStatusData)
