/*
 * Reacts to each layout pass of the expandable text. Fewer than minLine lines sets lessLine.
 * Exactly minLine lines while collapsed and overflowing trims content. More than minLine lines
 * restores the full text.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class ExpendTextLayoutListener(
    private val minLine: Int,
    private val annotatedText: AnnotatedString,
    private val endText: String,
    private val text: String,
    private val lessLine: MutableState<Boolean>,
    private val expand: MutableState<Boolean>,
    private val content: MutableState<String>
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.multiParagraph.lineCount < minLine) {
            lessLine.value = true
        }
        if (textLayoutResult.multiParagraph.lineCount == minLine && !expand.value) {
            if (textLayoutResult.hasVisualOverflow) {
                // The line index is zero-based, so minLine - 1 is the last allowed line, and
                // visibleEnd stops before trailing whitespace.
                val lineEnd = textLayoutResult.getLineEnd(minLine - 1, visibleEnd = true)
                // Drops endText.length characters from the visible prefix to leave room for
                // endText; for example, a visible end of 40 with a 4-character endText keeps 36.
                content.value = annotatedText.subSequence(0, lineEnd).let {
                    (it.text.length - endText.length).let { l ->
                        it.text.substring(0, l)
                    }
                }
            }
        } else if (textLayoutResult.multiParagraph.lineCount > minLine) {
            content.value = text
        }
    }
}
