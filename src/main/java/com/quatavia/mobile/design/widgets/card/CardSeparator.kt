package com.quatavia.mobile.design.widgets.card

import androidx.compose.runtime.Composable

/** The line that parts the TV page's chip row from its card list. */
@Composable
fun CardSeparator() {
    DividerLine()
}
