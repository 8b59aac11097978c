/*
 * Passes each drag delta to state.consumeScroll and returns its result.
 */
package com.tormevia.nmg.journey.widget

internal class NestedScrollDragListener(private val state: NestedScrollState) : (Float) -> Float {
    override fun invoke(it: Float) = state.consumeScroll(it)
}
