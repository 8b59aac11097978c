/*
 * Previews PlayNowOverlay inside a fixed 200 by 200 dp Box, passing that Box's own receiver scope
 * in as boxScope.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun playNowOverlay_Preview() {
    Box(
        Modifier.size((200).dp, (200).dp),
    ) {
        PlayNowOverlay(boxScope = this)
    }
}
