/*
 * Handles a tap at a character offset by toggling the shared isExpanded state and firing onExpand
 * or onCollapse. It reads the layout that ExpandTextLayoutCallback stores, ignores taps before the
 * trailing action label, and may clear clickable.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class ExpandTextClickCallback(
    private val data: ExpandTextData,
    private val isExpanded: MutableState<Boolean>,
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val clickable: MutableState<Boolean>
) : Function1<Int, Unit> {
    override fun invoke(charIndex: Int) {
        // data must be an ExpandTextState or the cast throws, and the collapsed view falls back to
        // expandedContent when collapsedContent is null.
        val text =
            if (!isExpanded.value) {
                (data as ExpandTextState).collapsedContent ?: data.expandedContent
            } else {
                (data as ExpandTextState).expandedContent
            }

        // If the line ends at 120 and actionText() has 4 characters, taps at 116 or later toggle
        // and 115 returns, while with no stored layout every tap passes.
        val lastCharIndex =
            textLayoutResult.value?.getLineEnd(
                (textLayoutResult.value?.b?.f ?: data.textLength) - 1,
                false
            )
        // Only taps on the trailing action label toggle the text.
        if (lastCharIndex != null && charIndex < lastCharIndex - text.actionText().length) return
        // Without collapsedContent the first tap expands and clears clickable, and later taps
        // return here, so the text never collapses again.
        if (!isExpanded.value && data.collapsedContent == null) clickable.value =
            false else if (isExpanded.value && data.collapsedContent == null) return
        isExpanded.value = !isExpanded.value
        if (isExpanded.value) {
            data.expandedContent.onExpand?.invoke()
        } else {
            data.collapsedContent?.onCollapse?.invoke()
        }
    }
}
