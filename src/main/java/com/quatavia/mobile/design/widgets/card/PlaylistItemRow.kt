/*
 * Builds a composable that emits the card's headline and then its footnote, with no container, so
 * the caller's layout places them.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.runtime.Composable

internal fun playlistItemRow(data: CardDataBase): @Composable () -> Unit = {
    CardViewHeadline(
        data = data,
    )
    CardViewFootnote(
        data = data,
    )
}
