/*
 * Re-invokes NestedScrollView with the captured modifier, state, header and content lambdas and
 * defaultFlags, passing the changed mask with bit 0x1 set through updateChangedFlags.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class NestedScrollViewContent(
    val modifier: Modifier,
    val state: NestedScrollState,
    val header: @Composable () -> Unit,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = NestedScrollView(modifier, state, header, content, p1, updateChangedFlags(changed or 0x1), defaultFlags)
}
