/*
 * Keeps the arguments, the data object and the flags of one ExpandTextView call. It repeats that
 * call with the composer it is given, so the same text and ExpandTextData render again.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import util.ChangedFlags.updateChangedFlags

internal class ExpandTextViewRestart(
    private val modifier: Modifier,
    private val textModifier: Modifier,
    private val style: TextStyle,
    private val textColor: Long,
    private val text: String,
    private val data: ExpandTextData,
    private val changedFlags: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on in the stored flags, so 0 becomes 1, and the defaults are passed as
        // stored.
        ExpandTextView(
            modifier = modifier,
            textModifier = textModifier,
            style = style,
            textColor = textColor,
            text = text,
            data = data,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            default = defaults
        )
    }
}
