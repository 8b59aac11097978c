/*
 * Wraps a call to MeasureWidthOf as a composable function object, forwarding the stored width
 * callback and content and setting the lowest bit of the stored changed value.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.switchtab.SwitchTabRowKt.MeasureWidthOf

internal class MeasureWidthOfContent(
    private val setWidth: (Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        MeasureWidthOf(setWidth, content, composer, changed or 1)
    }
}
