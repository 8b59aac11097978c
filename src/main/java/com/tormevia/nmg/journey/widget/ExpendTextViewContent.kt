/*
 * Re-invokes ExpendTextView with every captured argument, including textColor as a Long and
 * defaultFlags. The changed mask gets bit 0x1 and goes through updateChangedFlags.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class ExpendTextViewContent(
    val text: String,
    val textModifier: Modifier,
    val textStyle: TextStyle,
    val textColor: Long,
    val minLine: Int,
    val expend: Boolean,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) =
        ExpendTextView(text, textModifier, textStyle, textColor, minLine, expend, p1, updateChangedFlags(changed or 0x1), defaultFlags)
}
