/*
 * Placement step that puts the single measured placeable at the layout's top-left corner, offset
 * 0, 0.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.ui.layout.Placeable

internal class MeasureWidthOfPlacement(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
