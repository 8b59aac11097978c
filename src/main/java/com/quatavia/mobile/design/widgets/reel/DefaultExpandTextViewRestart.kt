/*
 * Holds every argument of one DefaultExpandTextView call, including its change and default flags,
 * and repeats that call with whatever composer it is invoked with.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import util.ChangedFlags.updateChangedFlags

internal class DefaultExpandTextViewRestart(
    private val content: String,
    private val modifier: Modifier,
    private val textModifier: Modifier,
    private val textStyle: TextStyle,
    private val textColor: Long,
    private val expandActionable: ExpandActionable,
    private val collapseActionable: CollapseActionable,
    private val changedFlags: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags get bit 0 set before updateChangedFlags, so 0b0110 becomes
        // 0b0111, while defaults pass through as stored and the incoming changed argument is not
        // forwarded.
        DefaultExpandTextView(
            content = content,
            modifier = modifier,
            textModifier = textModifier,
            textStyle = textStyle,
            textColor = textColor,
            expandActionable = expandActionable,
            collapseActionable = collapseActionable,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            default = defaults
        )
    }
}
