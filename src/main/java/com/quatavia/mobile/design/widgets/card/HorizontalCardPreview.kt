/*
 * Previews a scrolling list of ten horizontal cards in a LazyColumn, with the item builder kept as
 * a reusable LazyListScope extension value.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Emits ten identical items, and each one ignores its index.
 */
val horizontalCardComposablerPreviewItems: LazyListScope.() -> Unit = {
    items(10) {
        HorizontalCardPreview_Scroll_lambda_0_HorizontalCardParams()
    }
}

@Composable
fun horizontalCardView_Preview() {
    LazyColumn(
        content = horizontalCardComposablerPreviewItems,
    )
}
