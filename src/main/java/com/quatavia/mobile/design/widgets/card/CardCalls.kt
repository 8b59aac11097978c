package com.quatavia.mobile.design.widgets.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * The card composables as compiled-form Kotlin calls them, with the composer and changed flags
 * passed by hand: each runs the source-form composable through its composable lambda.
 */

private val cardView: @Composable (CardDataBase) -> Unit = { CardView(it) }
private val dividerLine: @Composable () -> Unit = { DividerLine() }

fun CardView(data: CardDataBase, composer: Composer, changed: Int) {
    (cardView as ComposableLambda).invoke(data, composer, changed)
}

fun DividerLine(composer: Composer, changed: Int) {
    (dividerLine as ComposableLambda).invoke(composer, changed)
}
