package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Source form of MeasureWidthPolicy.java (a Java class cannot implement MeasurePolicy: its measure
 * method takes the Constraints value class, so its JVM name is mangled). Lays out the one child at
 * its own size and reports the child's width to onWidthMeasured.
 */
class MeasureWidthPolicy(val onWidthMeasured: (Int) -> Unit) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        check(measurables.size == 1)
        val placeable = measurables.single().measure(constraints)
        onWidthMeasured(placeable.width)
        return layout(placeable.width, placeable.height, placementBlock = MeasureWidthOfPlacement(placeable))
    }
}
