/*
 * Stores every new text layout in the state that ExpandTextClickCallback reads. While the text is
 * collapsed and d() on the layout is true, it marks the text clickable and records where the line
 * at index textLength - 1 ends.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class ExpandTextLayoutCallback(
    private val data: ExpandTextData,
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val isExpanded: MutableState<Boolean>,
    private val clickable: MutableState<Boolean>,
    private val lastCharIndex: MutableState<Int?>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {
        textLayoutResult.value = layoutResult
        if (!isExpanded.value) {
            if (layoutResult.d()) {
                clickable.value = true
                lastCharIndex.value = layoutResult.getLineEnd(
                    (data as ExpandTextState).textLength - 1,
                    false
                )
            }
        }
    }
}
