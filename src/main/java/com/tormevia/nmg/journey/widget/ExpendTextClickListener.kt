/*
 * Handles a click offset on the expandable text: if any string annotation covers that offset, it
 * flips expand, and on expanding it puts the full text back into content.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

internal class ExpendTextClickListener(
    private val annotatedText: AnnotatedString,
    private val text: String,
    private val expand: MutableState<Boolean>,
    private val content: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        annotatedText.getStringAnnotations(it, it).firstOrNull()?.let {
            expand.value = !expand.value
            // Collapsing leaves content unchanged here.
            if (expand.value) {
                content.value = text
            }
        }
    }
}
