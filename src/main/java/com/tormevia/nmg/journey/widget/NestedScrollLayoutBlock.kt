/*
 * Measures and places the two children of the nested scroll layout, which must be measurables[0]
 * for the header and measurables[1] for the content. The header gets unbounded height and sits at
 * headerHeight(). Its height sets minOffset and the offset bounds, so a 200px header gives -200 to
 * 0. The content goes directly beneath it.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class NestedScrollLayoutBlock(val measurables: List<@JvmSuppressWildcards Measurable>, val constraints: Constraints, val state: NestedScrollState) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        val header = measurables[0].measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        with(p1) { header.place(0, state.headerHeight().roundToInt()) }
        val minOffset = -header.height.toFloat()
        state.minOffset.value = minOffset
        // The header can scroll up by at most its own height
        state.offsetAnimatable.updateBounds(minOffset, 0f)
        val content = measurables[1].measure(constraints.copy(maxHeight = constraints.maxHeight))
        with(p1) { content.place(0, state.headerHeight().roundToInt() + header.height) }
    }
}
