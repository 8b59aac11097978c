/*
 * Renders ExpandTextView from the captured arguments when run with a composer, or skips the whole
 * group when the change flags and the composer allow it.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class DefaultExpandTextViewContent(
    private val modifier: Modifier,
    private val textModifier: Modifier,
    private val textStyle: TextStyle,
    private val textColor: Long,
    private val content: String,
    private val expandActionable: ExpandActionable,
    private val collapseActionable: CollapseActionable
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0b1011 ignores bit 2, so changed 2 or 6 gives 0b0010 and skips while the
        // composer is skipping, but changed 3 gives 3 and always renders.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new ExpandTextState is built from the two actionables on each render, and 0 is
            // passed for both flag arguments in place of the incoming changed value.
            ExpandTextView(
                modifier = modifier,
                textModifier = textModifier,
                style = textStyle,
                textColor = textColor,
                text = content,
                data = ExpandTextState(
                    expandActionable = expandActionable,
                    collapseActionable = collapseActionable
                ),
                composer = composer,
                changed = 0,
                default = 0
            )
        }
    }
}
